package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The field path of a search: one list of fields per object level, a new level starting at each
 * container element. Kept per start class so that a repeat search can follow it directly.
 */
final class PathCursor {
    private final List<List<Field>> path = new ArrayList<List<Field>>();

    PathCursor() {
        path.add(new ArrayList<Field>());
    }

    List<List<Field>> getPath() {
        return path;
    }

    void push(Field field) {
        path.get(path.size() - 1).add(field);
    }

    void pop(Field field) {
        List<Field> level = path.get(path.size() - 1);
        level.remove(level.size() - 1);
    }

    void enterNode() {
        path.add(new ArrayList<Field>());
    }

    void exitNode() {
        path.remove(path.size() - 1);
    }
}
