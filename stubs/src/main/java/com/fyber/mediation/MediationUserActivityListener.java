// Stand-in for com.fyber.mediation.MediationUserActivityListener (Fyber SDK, not available here): the callbacks the library wraps.
package com.fyber.mediation;

public interface MediationUserActivityListener {
    boolean notifyOnBackPressed();
    void notifyOnUserLeft();
}
