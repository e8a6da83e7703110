package com.dralatec.traceback.ads;

import android.view.View;

public interface ViewObserver {

    /**
     * Called when a view is added.
     *
     * @param view The view that was added.
     */
    void onViewAdded(View view);

    /**
     * Called when a view is removed.
     *
     * @param view The view that was removed.
     */
    void onViewRemoved(View view);

}
