// Plain stand-in for CloudTech SDK's CTService: a type that callers name; they use none of its members.
package com.cloudtech.ads.core;

public class CTService {
}
