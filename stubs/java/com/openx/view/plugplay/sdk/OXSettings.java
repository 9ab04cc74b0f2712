// Plain stand-in for OpenX SDK's OXSettings: a type that callers name; they use none of its members.
package com.openx.view.plugplay.sdk;

public class OXSettings {
}
