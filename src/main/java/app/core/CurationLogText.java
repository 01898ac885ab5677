/*
 * decode hands back its argument unchanged, null included.
 */
package app.core;

public class CurationLogText {

    public static String decode(String s) {
        return s;
    }
}
