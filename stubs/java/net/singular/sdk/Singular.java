// Plain stand-in for Singular's Singular: the SDK only names the class.
package net.singular.sdk;

public class Singular {
}
