/*
 * Pass-through helper: F returns the string it is given unchanged, null included.
 */
package android.databinding;

public class DynamicUtil {

    public static String F(String s) {
        return s;
    }
}
