// Stand-in for com.fyber.inneractive.sdk.config.enums.Tap (Fyber Marketplace SDK, not available here): a class the library names only.
package com.fyber.inneractive.sdk.config.enums;

public class Tap {
}
