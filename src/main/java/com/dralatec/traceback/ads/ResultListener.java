package com.dralatec.traceback.ads;

/** Receives a result string once it is known. */
public interface ResultListener {

    void onResult(String result);
}
