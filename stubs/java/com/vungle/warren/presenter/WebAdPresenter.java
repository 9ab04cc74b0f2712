// Plain stand-in for Vungle SDK's WebAdPresenter: a type that callers name; they use none of its members.
package com.vungle.warren.presenter;

public class WebAdPresenter {
}
