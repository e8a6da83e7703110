// Stand-in for com.millennialmedia.TestInfo (Millennial Media SDK, not available here): a class the library names only.
package com.millennialmedia;

public class TestInfo {
}
