// Plain stand-in for Dagger (as bundled with Vungle) SDK's Factory: a type that callers name; they use none of its members.
package dagger.internal;

public class Factory {
}
