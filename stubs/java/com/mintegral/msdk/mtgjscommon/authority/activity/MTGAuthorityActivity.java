// Plain stand-in for Mintegral SDK's MTGAuthorityActivity: a type that callers name; they use none of its members.
package com.mintegral.msdk.mtgjscommon.authority.activity;

public class MTGAuthorityActivity {
}
