/*
 * unscramble returns its argument unchanged; no transformation happens.
 */
package app.core;

public class StringScrambler {

    public static String unscramble(String s) {
        return s;
    }
}
