// Plain stand-in for Heyzap SDK's AbstractActivity: holder of the nested types that callers name.
package com.heyzap.house.abstr;

public class AbstractActivity {
    public interface AdActionListener {
        void show();

        void resume();

        void click();

        void skip(Integer num);

        void hide();

        void clickUrl(String str, String str2);

        void completed();

        void error();

        void restart();

        void progress(int value, float fraction);
    }
}
