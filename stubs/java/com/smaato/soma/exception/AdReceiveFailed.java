// Plain stand-in for Smaato SDK's AdReceiveFailed: a checked exception that a listener callback declares.
package com.smaato.soma.exception;

public class AdReceiveFailed extends Exception {
}
