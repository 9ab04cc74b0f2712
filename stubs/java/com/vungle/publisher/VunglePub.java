// Plain stand-in for Vungle SDK's VunglePub: the members callers use; calls do nothing and getters return plain defaults.
package com.vungle.publisher;

public class VunglePub {
    public static VunglePub getInstance() {
        return null;
    }

    public void addEventListeners(EventListener[] eventListeners) {
    }
}
