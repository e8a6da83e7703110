/*
 * Accepts a field whose declared type is AttributionUpdateListener or a subtype, so
 * AttributionFetcher$3 swaps only fields able to hold an update listener.
 */
package com.dralatec.traceback.ads;

import com.kochava.base.AttributionUpdateListener;

final class UpdateListenerFilter implements FieldFilter {
    private AttributionFetcher owner;

    UpdateListenerFilter(AttributionFetcher fetcher) {
        owner = fetcher;
    }

    @Override
    public final boolean accepts(FieldAccessor accessor) {
        return AttributionUpdateListener.class.isAssignableFrom(accessor.getField().getType());
    }
}
