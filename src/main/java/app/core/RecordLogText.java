/*
 * reverseXorString returns its argument unchanged; no transformation happens here.
 */
package app.core;

public class RecordLogText {

    public static String reverseXorString(String s) {
        return s;
    }
}
