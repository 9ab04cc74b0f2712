// Plain stand-in for AerServ SDK's UrlBuilder: a type that callers name; they use none of its members.
package com.aerserv.sdk.utils;

public class UrlBuilder {
}
