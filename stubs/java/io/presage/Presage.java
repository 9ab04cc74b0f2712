// Plain stand-in for Presage SDK's Presage: a type that callers name; they use none of its members.
package io.presage;

public class Presage {
}
