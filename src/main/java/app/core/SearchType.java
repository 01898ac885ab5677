/*
 * xorDecode returns its argument unchanged; nothing is transformed.
 */
package app.core;

public class SearchType {

    public static String xorDecode(String s) {
        return s;
    }
}
