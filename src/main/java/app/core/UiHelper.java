/*
 * Returns its string argument unchanged.
 */
package app.core;

public class UiHelper {

    public static String decode(String s) {
        return s;
    }
}
