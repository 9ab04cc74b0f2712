// Plain stand-in for Smaato SDK's Values: a type that callers name; they use none of its members.
package com.smaato.soma.bannerutilities.constant;

public class Values {
}
