// Plain stand-in for Fyber Marketplace SDK's InneractiveMediationName: a type that callers name; they use none of its members.
package com.fyber.inneractive.sdk.external;

public class InneractiveMediationName {
}
