package com.dralatec.traceback.ads;

import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;

/** The running state of one object-graph search. */
final class SearchState<T> {
    private final SearchOptions options;
    private final Collection<Object> visited =
            Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
    private final Collection<T> found = new LinkedHashSet<T>();
    private final PathCursor cursor = new PathCursor();
    private boolean collectAll;

    SearchState(SearchOptions options) {
        this.options = options;
    }

    SearchOptions getOptions() {
        return options;
    }

    Collection<Object> getVisited() {
        return visited;
    }

    Collection<T> getFound() {
        return found;
    }

    PathCursor getCursor() {
        return cursor;
    }

    /** True once start() is called: every hit is collected instead of ending at the first. */
    boolean isStopAtFirst() {
        return collectAll;
    }

    void markMatched(Object value) {
        found.add((T) value);
    }

    void start() {
        collectAll = true;
    }
}
