// Plain stand-in for Smaato SDK's StartingVideoFailed: a checked exception that a listener callback declares.
package com.smaato.soma.exception;

public class StartingVideoFailed extends Exception {
}
