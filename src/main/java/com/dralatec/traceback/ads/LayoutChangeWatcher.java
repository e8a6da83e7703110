/*
 * Re-runs overlay attachment each time the watched host view group is laid out, so a host that has
 * lost its touch overlay gets a new one. ViewTouchMonitor.createLayoutListener builds it,
 * OverlayAttacher registers it on the host, and each layout pass calls back into
 * ViewTouchMonitor.attachOverlay with the same host and this listener.
 */
package com.dralatec.traceback.ads;

import android.view.View;
import android.view.ViewGroup;

final class LayoutChangeWatcher implements View.OnLayoutChangeListener {
    /**
     * The view group whose layout changes trigger the check; it is also the group the overlay is
     * attached to.
     */
    private ViewGroup      host;
    private ViewTouchMonitor    owner;

    LayoutChangeWatcher(ViewTouchMonitor owner, ViewGroup host) {
        this.owner = owner;
        this.host = host;
    }


    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft,
                                     int oldTop, int oldRight, int oldBottom) {
        int i = cycleC + 93;
        cycleD = i % 128;
        try {
            // attachOverlay skips hosts that already hold a view with the overlay id or whose
            // children are all TextViews, so repeated layout passes do not stack overlays. Passing
            // this keeps the same listener in use after re-attachment.
            ViewTouchMonitor.attachOverlay(this.owner, this.host, this);
            if (i % 2 == 0) {
                ((LayoutChangeWatcher) null).superHashCode();
            }
        } catch (Throwable e) {
            // Failures go to ErrorReporter instead of leaving the layout callback.
            ErrorReporter.report(
                    decodeString("").intern(),
                    decodeString("").intern(), e, false);
        }
    }

    private static int cycleC = 0;
    private static int cycleD = 1;
    private static char xorKeyA = '\u9e5e';
    private static char xorKeyB = '\uee99';
    private static char xorKeyC = '\uf01f';
    private static char xorKeyD = '\u3899';


    /**
     * Reads the input two chars at a time through CharCipher.decode with the four static keys; the
     * first decoded char gives the result length, read from index 1 on.
     */
    private static String decodeString(java.lang.String str) {
        char[] chars = null;
        if (str != null) {
            int i = cycleD + 53;
            cycleC = i % 128;
            chars = str.toCharArray();
            if (i % 2 != 0) {
                ((LayoutChangeWatcher) null).superHashCode();
            }
        }

        char[] decoded = new char[chars.length];

        char[] data = new char[2];


        for (int i = 0; i < chars.length; i += 2) {
            cycleC = (cycleD + 43) % 128;

            data[0] = chars[i];

            data[1] = chars[i + 1];


            CharCipher.decode(data, xorKeyB, xorKeyC, xorKeyD, xorKeyA);
            decoded[i] = data[0];
            decoded[i + 1] = data[1];
        }

        java.lang.String result = new java.lang.String(decoded, 1, decoded[0]);
        cycleC = (cycleD + 119) % 128;
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
