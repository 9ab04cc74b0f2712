// Plain stand-in for Kochava's AttributionListener.
package com.kochava.base;

public interface AttributionListener {
    void onAttributionReceived(String attribution);
}
