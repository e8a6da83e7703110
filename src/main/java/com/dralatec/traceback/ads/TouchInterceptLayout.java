/*
 * Acts as a full-size overlay. Each touch that passes its intercept hook is turned into a point
 * with its screen position and time. That point is stored as the monitor's last touch and passed
 * to the monitor's logging. Whether to intercept is then left to RelativeLayout's default.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

final class TouchInterceptLayout extends RelativeLayout {
    private ViewTouchMonitor owner;


    TouchInterceptLayout(ViewTouchMonitor owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        try {
            // Raw coordinates are relative to the screen and rounded to ints, so 120.6 becomes
            // 121. Both wall-clock and uptime timestamps are kept.
            TouchPoint touch = new TouchPoint(Math.round(motionEvent.getRawX()),
                    Math.round(motionEvent.getRawY()), ClassNameUtils.currentTimeMillis(),
                    ClassNameUtils.uptimeMillis());
            ViewTouchMonitor.recordLastTouch(this.owner, touch);
            ViewTouchMonitor.reportTouch(this.owner, touch);
            cycleE = (cycleF + 55) % 128;

        } catch (Throwable th) {
            // Errors while recording are reported and swallowed, so touch dispatch goes on.
            ErrorReporter.report(
                    decodeString("").intern(),
                    decodeString("").intern(), th, false);

        }

        // The superclass normally returns false, so the touch still reaches the views beneath the
        // overlay.
        boolean intercepted = super.onInterceptTouchEvent(motionEvent);
        cycleE = (cycleF + 91) % 128;
        return intercepted;
    }

    private static String decodeString(java.lang.String str) {
        char[] chars = str != null ? str.toCharArray() : null;

        char seed = chars[0];
        char[] decoded = new char[chars.length - 1];
        cycleE = (cycleF + 75) % 128;

        for (int i = 1; i < chars.length; i++) {

            decoded[i - 1] = (char) (chars[i] ^ i * seed ^ xorKey);
            cycleF = (cycleE + 61) % 128;

        }
        return new java.lang.String(decoded);
    }
    private static int cycleE = 0;
    private static int cycleF = 1;
    private static long xorKey = -902725296313915524L;
}
