/*
 * decodeText returns its input unchanged.
 */
package app.core;

public class ParamNameDecoder {

    public static String decodeText(String s) {
        return s;
    }
}
