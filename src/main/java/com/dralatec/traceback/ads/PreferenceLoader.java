/*
 * Contract for loading stored data with a Context and reporting it through an AttributionCallback.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

public interface PreferenceLoader {
    void load(Context context, AttributionCallback attributionCallback);
}
