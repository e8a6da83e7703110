package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** The SDK class names of the ad networks the library knows, one each. */
final class AdIdentifiers {

    private AdIdentifiers() {
    }

    static List<String> getInstance() {
        Set<String> names = new LinkedHashSet<String>();
        for (AdEntry2 entry : AdEntryRegistry.ENTRIES) {
            names.add(entry.getClassName());
        }
        return new ArrayList<String>(names);
    }
}
