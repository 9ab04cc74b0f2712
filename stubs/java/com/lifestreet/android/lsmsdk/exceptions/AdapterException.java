// Plain stand-in for LifeStreet SDK's AdapterException: a checked exception that a listener callback declares.
package com.lifestreet.android.lsmsdk.exceptions;

public class AdapterException extends Exception {
}
