// Plain stand-in for LifeStreet SDK's IntegrationType: the constants callers name.
package com.lifestreet.android.lsmsdk;

public enum IntegrationType {
    ADMOB, DIRECT
}
