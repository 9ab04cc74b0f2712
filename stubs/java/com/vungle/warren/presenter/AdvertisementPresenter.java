// Plain stand-in for Vungle SDK's AdvertisementPresenter: a type that callers name; they use none of its members.
package com.vungle.warren.presenter;

public class AdvertisementPresenter {
}
