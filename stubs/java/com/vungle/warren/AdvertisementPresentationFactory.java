// Plain stand-in for Vungle SDK's AdvertisementPresentationFactory: a type that callers name; they use none of its members.
package com.vungle.warren;

public class AdvertisementPresentationFactory {
}
