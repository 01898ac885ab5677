/*
 * Small helpers: a random background color drawn from a string-array resource, a character XOR
 * transform, and two functions that return their input unchanged.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;

import com.renvenix.android.veaver.enterprise.Kido.R;

import java.util.Random;

public class ViewUtils {
    /**
     * Picks a random entry from default_background_color and parses it with Color.parseColor. An
     * empty array makes nextInt throw, and every entry must be a color string that parseColor
     * accepts.
     */
    public static int getRandomBackgroundColor(Context context) {
        Random random = new Random();
        String[] stringArray = context.getResources().getStringArray(R.array.default_background_color);
        return Color.parseColor(stringArray[random.nextInt(stringArray.length)]);
    }

    // XORs characters from the end, alternating between two keys
    public static String xorString(String source) {
        int length = source.length();
        char[] chars = new char[length];
        int i = length - 1;
        while (i >= 0) {
            chars[i] = (char) (source.charAt(i) ^ '\u0017');
            int next = i - 1;
            if (next < 0) {
                break;
            }
            i = next - 1;
            chars[next] = (char) (source.charAt(next) ^ 89);
        }
        return new String(chars);
    }

    /**
     * Returns its argument unchanged, as decodeString also does.
     */
    public static String decode(String s) {
        return s;
    }

    public static String decodeString(String s) {
        return s;
    }
}
