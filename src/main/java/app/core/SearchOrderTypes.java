/*
 * decodeString returns its argument unchanged, with no transformation.
 */
package app.core;

public class SearchOrderTypes {

    public static String decodeString(String s) {
        return s;
    }
}
