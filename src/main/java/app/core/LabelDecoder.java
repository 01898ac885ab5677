/*
 * decode returns its argument unchanged and applies no transformation.
 */
package app.core;

public class LabelDecoder {

    public static String decode(String s) {
        return s;
    }
}
