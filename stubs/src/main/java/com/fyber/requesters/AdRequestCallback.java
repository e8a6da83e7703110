// Stand-in for com.fyber.requesters.AdRequestCallback (Fyber SDK, not available here): the callbacks the library wraps.
package com.fyber.requesters;

import com.fyber.ads.Ad;
import com.fyber.ads.AdFormat;

public interface AdRequestCallback {
    void onAdAvailable(Ad ad);
    void onAdNotAvailable(AdFormat adFormat);
    void onRequestError(RequestError requestError);
}
