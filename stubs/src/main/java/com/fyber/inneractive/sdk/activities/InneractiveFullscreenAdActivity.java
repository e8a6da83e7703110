// Stand-in for com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity (Fyber Marketplace SDK, not available here): only the members this library calls.
package com.fyber.inneractive.sdk.activities;

import android.view.ViewGroup;

public class InneractiveFullscreenAdActivity {
    private ViewGroup layout;

    public ViewGroup getLayout() {
        return layout;
    }
}
