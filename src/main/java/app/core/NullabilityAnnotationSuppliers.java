/*
 * decode is an identity function that returns whatever string it is passed.
 */
package app.core;

public class NullabilityAnnotationSuppliers {

    public static String decode(String s) {
        return s;
    }
}
