// Plain stand-in for Mintegral SDK's BaseFragment: a type that callers name; they use none of its members.
package com.mintegral.msdk.base.fragment;

public class BaseFragment {
}
