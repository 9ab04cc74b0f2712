// Plain stand-in for Chartboost SDK's Chartboost: a type that callers name; they use none of its members.
package com.chartboost.sdk;

public class Chartboost {
}
