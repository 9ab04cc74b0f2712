// Plain stand-in for Fyber Marketplace SDK's InneractiveAdRenderer: a type that callers name; they use none of its members.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdRenderer {
}
