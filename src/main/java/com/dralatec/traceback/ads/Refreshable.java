package com.dralatec.traceback.ads;

public interface Refreshable {
    void refresh();
}
