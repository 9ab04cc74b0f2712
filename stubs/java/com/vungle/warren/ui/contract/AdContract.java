// Plain stand-in for Vungle SDK's AdContract: holder of the nested types that callers name.
package com.vungle.warren.ui.contract;

public class AdContract {
    public interface AdView {
    }

    public static class AdvertisementPresenter {
        public static class EventListener {
        }
    }
}
