/*
 * Static text helpers: shortening a string to fit a rectangle's width with a suffix, null-tolerant
 * string conversion and blank checks, and an alternating XOR transform. decode, decodeString and
 * transformString return their input unchanged.
 */
package app.core;

import android.databinding.DynamicUtil;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * 텍스트 관련 기능
 */
public class TextUtil {

    /**
     * A zero-width rect yields an empty string, and text whose bounds already fit is returned as
     * is. Otherwise each recursion removes one character and measures again. It cuts everything
     * from the last occurrence of the suffix dest when that occurrence is past index 0, drops one
     * more character and re-appends the suffix. It stops when the text fits or only the suffix
     * remains.
     */
    public static String ellipsize(Paint paint, String text, RectF rect) {//font paint
        String dest = DynamicUtil.F("");
        Rect textRect = new Rect();
        //get to which the textbounds as input parameter, it obtains the bounds
        paint.getTextBounds(text, 0, text.length(), textRect);
        if (rect.width() == 0) {
            dest = "";
        } else if (rect.width() < textRect.width()) {
            int idx = text.lastIndexOf(dest);
            if (idx > 0) {
                text = text.substring(0, idx);
            }
            // Dropping this character ensures each recursion shortens the text, so a one-character
            // text ends as just the suffix.
            text = text.substring(0, text.length() - 1);
            text += dest;
            if (text.equals(dest)) {
                return dest;
            } else {
                return ellipsize(paint, text, rect);
            }
        } else {
            dest = text;
        }
        return dest;
    }

    /**
     * Adding 0f leaves every value unchanged except that -0.0f becomes +0.0f.
     */
    public static float toFloat(float f) {
        return f + 0f;
    }

    public static String toStringOrEmpty(Object value) {
        if (value == null) {
            return "";
        }

        return value.toString();
    }

    public static boolean isBlank(Object value) {
        if (value == null) {
            return true;
        }

        // Whitespace-only text counts as blank, because trim removes leading and trailing
        // characters up to U+0020.
        return value.toString().trim().equals("");
    }

    /**
     * Walking from the end, characters alternate between XOR 0x3e and XOR 0x5c, so the last
     * character always gets 0x3e. For length 3, indices 2, 1 and 0 use 0x3e, 0x5c and 0x3e.
     * Applying the method twice returns the input.
     */
    public static String xorTransform(String s) {
        final char[] chars = new char[s.length()];
        for (int i = s.length() - 1; i >= 0; --i) {
            chars[i] = (char) (s.charAt(i) ^ 0x3e);
            // i drops twice per pass, and this check ends an odd-length string right after its
            // final 0x3e step.
            if (--i < 0) {
                break;
            }
            chars[i] = (char) (s.charAt(i) ^ 0x5c);
        }

        return new String(chars);
    }

    public static String decode(String s) {
        return s;
    }

    public static String decodeString(String s) {
        return s;
    }

    public static String transformString(String s) {
        return s;
    }
}
