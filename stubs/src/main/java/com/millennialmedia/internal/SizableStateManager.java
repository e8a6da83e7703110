// Stand-in for com.millennialmedia.internal.SizableStateManager (Millennial Media SDK, not available here): a class the library names only.
package com.millennialmedia.internal;

public class SizableStateManager {
    public static class ExpandParams {
    }

    public static class ResizeParams {
    }
}
