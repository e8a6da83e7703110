/*
 * Lists the fields of the target's runtime class, not its declared type, for the searcher in
 * AttributionFetcher$3.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;

final class FieldLookup implements FieldLister {
    private AttributionFetcher owner;

    FieldLookup(AttributionFetcher fetcher) {
        owner = fetcher;
    }

    @Override
    public final Field[] listFields(Object target) {
        return ReflectFinder.collectFields(target.getClass(), true, -1, null);
    }
}
