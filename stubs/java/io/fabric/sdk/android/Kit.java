// Plain stand-in for Fabric's Kit: the base of what Fabric.with starts.
package io.fabric.sdk.android;

public abstract class Kit {
}
