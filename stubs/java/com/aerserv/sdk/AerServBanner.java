// Plain stand-in for AerServ SDK's AerServBanner: a type that callers name; they use none of its members.
package com.aerserv.sdk;

public class AerServBanner {
}
