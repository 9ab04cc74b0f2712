// Plain stand-in for Tenjin's Callback: the SDK only names the type.
package com.tenjin.android;

public interface Callback {
}
