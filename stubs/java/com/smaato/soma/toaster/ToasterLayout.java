// Plain stand-in for Smaato SDK's ToasterLayout: a type that callers name; they use none of its members.
package com.smaato.soma.toaster;

public class ToasterLayout {
}
