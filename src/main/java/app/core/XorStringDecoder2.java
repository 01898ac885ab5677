/*
 * The static helper hands back whatever string it receives, null included, with no change.
 */
package app.core;

public class XorStringDecoder2 {

    public static String decode(String s) {
        return s;
    }
}
