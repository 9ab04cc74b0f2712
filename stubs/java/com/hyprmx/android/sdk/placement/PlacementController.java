// Plain stand-in for HyprMX SDK's PlacementController: a type that callers name; they use none of its members.
package com.hyprmx.android.sdk.placement;

public class PlacementController {
}
