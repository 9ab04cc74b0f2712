// Plain stand-in for RFM SDK's AdManager: a type that callers name; they use none of its members.
package com.rfm.sdk;

public class AdManager {
}
