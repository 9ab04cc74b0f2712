// Plain stand-in for the Dagger runtime's Factory (bundled with Vungle's SDK): a type that callers name; they use none of its members.
package dagger.internal;

public class Factory {
}
