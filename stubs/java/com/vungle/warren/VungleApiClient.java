// Plain stand-in for Vungle SDK's VungleApiClient: a type that callers name; they use none of its members.
package com.vungle.warren;

public class VungleApiClient {
}
