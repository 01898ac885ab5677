/*
 * Returns its string argument unchanged.
 */
package app.core;

public class UploadStringDecoder {

    public static String decode(String s) {
        return s;
    }
}
