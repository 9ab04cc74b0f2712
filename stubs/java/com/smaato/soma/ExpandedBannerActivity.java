// Plain stand-in for Smaato SDK's ExpandedBannerActivity: a type that callers name; they use none of its members.
package com.smaato.soma;

public class ExpandedBannerActivity {
}
