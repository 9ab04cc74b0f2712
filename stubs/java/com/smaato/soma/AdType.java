// Plain stand-in for Smaato SDK's AdType: the constants callers name.
package com.smaato.soma;

public enum AdType {
    ALL, IMAGE, TEXT, VIDEO, REWARDED, VAST, NATIVE, MEDIATION, RICHMEDIA
}
