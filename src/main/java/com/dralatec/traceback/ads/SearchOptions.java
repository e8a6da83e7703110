package com.dralatec.traceback.ads;

import java.util.List;

/**
 * The rules of one object-graph search (see ObjectReferenceFinder): what a hit is, how fields are
 * listed, which packages are entered, how deep, and what containers are looked into.
 */
final class SearchOptions {
    private final FieldFilter filter;
    private final FieldLister lister;
    private final List<String> types;
    private final int maxDepth;
    private final int classDepth;
    private final boolean deep;
    private final boolean includeSelf;
    private final boolean followCollections;

    private SearchOptions(SearchOptionsBuilder builder, FieldFilter filter, FieldLister lister,
                          List<String> types, int maxDepth) {
        this.filter = filter;
        this.lister = lister;
        this.types = types;
        this.maxDepth = maxDepth;
        this.classDepth = builder.classDepth;
        this.deep = builder.deep;
        this.includeSelf = builder.includeSelf;
        this.followCollections = builder.followCollections;
    }

    /** The key of the cached path of a search from an object of the given class. */
    TypeKey keyFor(Class type) {
        return new TypeKey(type, filter.getClass());
    }

    FieldFilter getFilter() {
        return filter;
    }

    FieldLister getLister() {
        return lister;
    }

    /** Object levels to walk; the search stops at this depth (-1: no limit). */
    int getMaxDepth() {
        return maxDepth;
    }

    /** Class levels (own class, then superclasses) whose fields are listed (-1: all). */
    int getDepth(int depth) {
        return classDepth;
    }

    /** Whether fields of the start object itself may be hits. */
    boolean isMatchAt(int depth) {
        return depth > 0 || includeSelf;
    }

    /** Whether the search goes on through weak references (the finder's followWeakPointers). */
    boolean shouldFollowWeak(int depth) {
        return deep;
    }

    /** Whether objects outside the given packages are marked visited too. */
    boolean isDeep() {
        return deep;
    }

    boolean includeCollectionsAt(int depth) {
        return followCollections;
    }

    boolean includeMapsAt(int depth) {
        return followCollections;
    }

    /** Package prefixes of the classes whose objects are entered. */
    List<String> getTypes() {
        return types;
    }

    static final class TypeKey {
        private final Class type;
        private final Class filterType;

        TypeKey(Class type, Class filterType) {
            this.type = type;
            this.filterType = filterType;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof TypeKey)) {
                return false;
            }
            TypeKey key = (TypeKey) other;
            return type == key.type && filterType == key.filterType;
        }

        @Override
        public int hashCode() {
            return type.hashCode() * 31 + filterType.hashCode();
        }
    }

    static final class SearchOptionsBuilder {
        private boolean deep;
        private boolean includeSelf = true;
        private boolean followCollections = true;
        private int classDepth = -1;

        SearchOptionsBuilder setDeep(boolean deep) {
            this.deep = deep;
            return this;
        }

        SearchOptionsBuilder setIncludeSelf(boolean includeSelf) {
            this.includeSelf = includeSelf;
            return this;
        }

        SearchOptionsBuilder setFollowCollections(boolean followCollections) {
            this.followCollections = followCollections;
            return this;
        }

        SearchOptionsBuilder setMaxDepth(int classDepth) {
            this.classDepth = classDepth;
            return this;
        }

        SearchOptions build(FieldFilter filter, FieldLister lister, List<String> types, int maxDepth) {
            return new SearchOptions(this, filter, lister, types, maxDepth);
        }

        SearchOptions build(FieldFilter filter, List<String> types, int maxDepth) {
            return build(filter, null, types, maxDepth);
        }
    }
}
