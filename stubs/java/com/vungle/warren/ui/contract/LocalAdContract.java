// Plain stand-in for Vungle SDK's LocalAdContract: holder of the nested types that callers name.
package com.vungle.warren.ui.contract;

import com.vungle.warren.ui.state.OptionsState;

public class LocalAdContract {
    public interface LocalPresenter {
        void attach(AdContract.AdView adView, OptionsState optionsState);

        void onProgressUpdate(int i, float v);

        void onVideoStart(int i, float v);

        void onMute(boolean mute);

        void onDownload();

        boolean onMediaError(String error);

        void onPrivacy();

        void detach(boolean deleted);

        boolean handleExit(String url);

        void start();

        void stop(boolean deleted, boolean wasCallToActionClicked);

        void generateSaveState(OptionsState optionsState);

        void restoreFromSave(OptionsState optionsState);

        void setEventListener(AdContract.AdvertisementPresenter.EventListener eventListener);

        void onViewConfigurationChanged();

        void onMraidAction(String url);
    }

    public interface LocalView extends AdContract.AdView {
    }
}
