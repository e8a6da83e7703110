package com.dralatec.traceback.ads;

/**
 * A protocol for filtering fields
 */
public interface FieldFilter {
    /**
     * Determine whether the provided field is accepted
     * @param fieldDetails - The field details.
     * @return - True, if the provided field is accepted and false otherwise.
     */
    boolean accepts(FieldAccessor fieldDetails);
}
