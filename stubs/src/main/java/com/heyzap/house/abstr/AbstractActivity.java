// Stand-in for com.heyzap.house.abstr.AbstractActivity (Heyzap SDK, not available here): only the members this library calls.
package com.heyzap.house.abstr;

public class AbstractActivity {
    public interface AdActionListener {
        void show();
        void resume();
        void skip(Integer integer);
        void hide();
        void click();
        void clickUrl(String url, String tag);
        void completed();
        void error();
        void restart();
        void progress(int position, float fraction);
    }
}
