package com.dralatec.traceback.ads;

/** Receives the result of a load run by {@link TaskRunner}. */
interface Listener {
    void onSuccess(HttpResponse response);

    void onFailure(HttpResponse response, String reason);
}
