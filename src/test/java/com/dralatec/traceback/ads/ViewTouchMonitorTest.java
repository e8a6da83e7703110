package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewTouchMonitorTest {

    @Test
    public void aTouchOnANewWindowIsRecordedWithItsPlaceAndTime() {
        ViewTouchMonitor.getInstance().install();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        View overlay = activity.getWindow().getDecorView().findViewById(160766228);
        assertNotNull(overlay);
        long before = System.currentTimeMillis();
        overlay.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 12, 34, 0));

        TouchPoint touch = ViewTouchMonitor.getInstance().getLastTouch();
        assertEquals(12, touch.getX());
        assertEquals(34, touch.getY());
        assertTrue(touch.getTimestamp() >= before);
    }
}
