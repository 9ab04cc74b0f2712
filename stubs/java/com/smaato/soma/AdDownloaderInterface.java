// Plain stand-in for Smaato SDK's AdDownloaderInterface: a type that callers name; they use none of its members.
package com.smaato.soma;

public class AdDownloaderInterface {
}
