// Plain stand-in for Mintegral SDK's MTGAlertDialog: a type that callers name; they use none of its members.
package com.mintegral.msdk.videocommon.dialog;

public class MTGAlertDialog {
}
