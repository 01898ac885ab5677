/*
 * decodeString returns its argument as is, with no transformation applied.
 */
package app.core;

public class PlayerLogText {

    public static String decodeString(String s) {
        return s;
    }
}
