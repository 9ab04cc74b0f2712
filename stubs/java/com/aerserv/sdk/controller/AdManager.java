// Plain stand-in for AerServ SDK's AdManager: a type that callers name; they use none of its members.
package com.aerserv.sdk.controller;

public class AdManager {
}
