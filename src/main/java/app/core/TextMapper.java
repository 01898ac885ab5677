/*
 * map returns its argument unchanged; no mapping is applied here.
 */
package app.core;

public class TextMapper {

    public static String map(String s) {
        return s;
    }
}
