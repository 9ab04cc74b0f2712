// Plain stand-in for Fyber Marketplace SDK's IAConfigManager: a type that callers name; they use none of its members.
package com.fyber.inneractive.sdk.config;

public class IAConfigManager {
}
