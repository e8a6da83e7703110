// Stand-in for com.fyber.reporters.AdvertiserReporter (Fyber SDK, not available here): a class the library names only.
package com.fyber.reporters;

public class AdvertiserReporter {
}
