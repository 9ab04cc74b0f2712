// Plain stand-in for Fyber Marketplace SDK's InneractiveRichMediaVideoPlayerActivityCore: a type that callers name; they use none of its members.
package com.fyber.inneractive.sdk.activities;

public class InneractiveRichMediaVideoPlayerActivityCore {
}
