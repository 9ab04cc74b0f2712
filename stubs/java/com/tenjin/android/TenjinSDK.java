// Plain stand-in for Tenjin's TenjinSDK: the SDK only names the class and reads it by reflection.
package com.tenjin.android;

public class TenjinSDK {
}
