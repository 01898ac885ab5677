/*
 * Keeps one string in private shared preferences alongside the app version code that was current
 * when it was written. The loader returns the string only when that stored code matches the
 * current version code, and returns empty otherwise.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class SessionPrefs {
    private static final String valueKey = EnumTriple.xorDecode("");
    private static final String stampKey = XorTextDecoder.decode("");
    private static final String versionKey = EnumTriple.xorDecode("");

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(XorTextDecoder.decode(""), Context.MODE_PRIVATE);
    }

    /**
     * Reads the previous string before writing the new value and code. commit() writes
     * synchronously, so both are saved when this returns.
     */
    public static String swapStoredValue(Context context, String value) {
        SharedPreferences prefs = getPreferences(context);
        String old = prefs.getString(EnumTriple.xorDecode(""), "");
        int code = ViewUtils2.getVersionCode();

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(XorTextDecoder.decode(""), value);
        editor.putInt(EnumTriple.xorDecode(""), code);
        editor.commit();
        return old;
    }

    // Returns the stored value only if it was saved under the current version code
    public static String loadValidValue(Context context) {
        SharedPreferences prefs = getPreferences(context);
        String value = prefs.getString(XorTextDecoder.decode(""), "");
        // A missing or empty value returns empty without the version being read.
        if (value == null || value.isEmpty()) {
            return "";
        }

        // With Integer.MIN_VALUE as the default, a missing version stamp fails the comparison
        // unless the current version code is itself MIN_VALUE.
        int stored = prefs.getInt(EnumTriple.xorDecode(""), Integer.MIN_VALUE);
        int expected = ViewUtils2.getVersionCode();
        if (stored != expected) {
            return "";
        }

        return value;
    }

    /**
     * Ignores the activity and always returns DEFAULT.
     */
    public static DefaultState getDefaultFlag(Activity activity) {
        return DefaultState.DEFAULT;
    }
}
