/*
 * decode hands back exactly the string it is given.
 */
package app.core;

public class LabelStrings {

    public static String decode(String s) {
        return s;
    }
}
