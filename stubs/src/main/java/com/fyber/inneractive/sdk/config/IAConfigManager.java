// Stand-in for com.fyber.inneractive.sdk.config.IAConfigManager (Fyber Marketplace SDK, not available here): a class the library names only.
package com.fyber.inneractive.sdk.config;

public class IAConfigManager {
}
