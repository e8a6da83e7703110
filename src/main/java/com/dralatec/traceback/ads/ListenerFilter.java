/*
 * Accepts a field whose declared type is AttributionListener or a subtype, so only fields able to
 * hold that listener get hooked.
 */
package com.dralatec.traceback.ads;

import com.kochava.base.AttributionListener;

final class ListenerFilter implements FieldFilter {
    private AttributionFetcher owner;

    ListenerFilter(AttributionFetcher fetcher) {
        owner = fetcher;
    }

    @Override
    public final boolean accepts(FieldAccessor accessor) {
        return AttributionListener.class.isAssignableFrom(accessor.getField().getType());
    }
}
