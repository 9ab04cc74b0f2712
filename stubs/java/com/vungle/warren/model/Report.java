// Plain stand-in for Vungle SDK's Report: a type that callers name; they use none of its members.
package com.vungle.warren.model;

public class Report {
}
