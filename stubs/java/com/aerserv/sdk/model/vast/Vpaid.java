// Plain stand-in for AerServ SDK's Vpaid: a type that callers name; they use none of its members.
package com.aerserv.sdk.model.vast;

public class Vpaid {
}
