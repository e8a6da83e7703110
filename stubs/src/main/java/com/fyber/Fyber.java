// Stand-in for com.fyber.Fyber (Fyber SDK, not available here): only the members this library calls.
package com.fyber;

public class Fyber {
    public static String RELEASE_VERSION_STRING;
}
