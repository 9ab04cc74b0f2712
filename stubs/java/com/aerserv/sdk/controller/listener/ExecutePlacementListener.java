// Plain stand-in for AerServ SDK's ExecutePlacementListener: a type that callers name; they use none of its members.
package com.aerserv.sdk.controller.listener;

public class ExecutePlacementListener {
}
