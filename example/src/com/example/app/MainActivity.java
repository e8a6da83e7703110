package com.example.app;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.ads.TracebackImpl;

/** An app's activity that starts the library with its key and listens for ads shown and closed. */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TracebackImpl traceback = TracebackImpl.getInstance();
        traceback.setAdListener(new AdListener() {
            @Override
            public void adDisplayed(String network, Advertising.AdType type) {
                Log.i("ExampleApp", "ad shown: " + network + " " + type);
            }

            @Override
            public void adClosed(String network, Advertising.AdType type) {
                Log.i("ExampleApp", "ad closed: " + network + " " + type);
            }
        });
        traceback.start("example-app-key", getApplication(), this, true, false, true, false, false, null);
    }
}
