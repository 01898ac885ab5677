/*
 * Returns its string argument unchanged; callers pass key strings through it.
 */
package app.core;

public class TimelineStatusKeys {

    public static String decodeString(String s) {
        return s;
    }
}
