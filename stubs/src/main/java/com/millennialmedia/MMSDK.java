// Stand-in for com.millennialmedia.MMSDK (Millennial Media SDK, not available here): only the members this library calls.
package com.millennialmedia;

public class MMSDK {
    private static AppInfo appInfo;

    public static AppInfo getAppInfo() {
        return appInfo;
    }
}
