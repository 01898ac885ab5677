/*
 * decode returns its argument unchanged, with no transformation.
 */
package app.core;

public class TagTextDecoder {

    public static String decode(String s) {
        return s;
    }
}
