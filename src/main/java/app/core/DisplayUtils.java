/*
 * Static helpers for screen-size math and string passthroughs: screen width and height come from
 * the WindowManager's default display, and fitImageWidth scales the width by an aspect ratio and
 * clamps it between half the screen width and 60% of the screen height. toReadableText reverses a
 * per-character XOR applied from the end of the string.
 */
package app.core;

import android.content.Context;
import android.view.WindowManager;

import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

public class DisplayUtils {
    /**
     * Divides before multiplying with integer math, so the remainder is dropped: scaleInt(4, 3,
     * 10) is 3 * (10 / 4) = 6; a divisor of 0 throws ArithmeticException.
     */
    public static final int scaleInt(int divisor, int factor, int value) {
        return factor * (value / divisor);
    }

    public static String toReadableText(String encoded) {
        int length = encoded.length();
        char[] chars = new char[length];
        int index = length - 1;

        // Characters are decoded from the end in pairs with alternating keys
        while (true) {
            // Walking back from the last index, the last character is XORed with 121, the one
            // before it with 115, and so on; for length 3, indices 2, 1, 0 use 121, 115, 121. An
            // empty input returns an empty string.
            if (index >= 0) {
                char current = encoded.charAt(index);
                length = index - 1;
                chars[index] = (char) (current ^ 121);
                if (length >= 0) {
                    chars[length] = (char) (encoded.charAt(length) ^ 115);
                    index = length - 1;
                    continue;
                }
            }

            return new String(chars);
        }
    }

    public static int getScreenHeight(Context context) {
        return ((WindowManager) context.getSystemService(BaseModel.decode(""))).getDefaultDisplay().getHeight();
    }

    public static int getScreenWidth(Context context) {
        return ((WindowManager) context.getSystemService(ObjectMapperFactory.decodeXor(""))).getDefaultDisplay().getWidth();
    }

    /**
     * ratio is first / second when firstOverSecond, else second / first. On a 1080 x 1920 screen a
     * ratio of 2 gives 2160, capped at 1152, and 0.25 gives 270, raised to 540. The cap is applied
     * last, so it wins when 60% of the height is below half the width.
     */
    public static float fitImageWidth(Context context, float first, float second, boolean firstOverSecond) {
        float ratio;
        if (firstOverSecond) {
            ratio = first / second;
        } else {
            ratio = second / first;
        }

        first = (float) getScreenWidth(context) * ratio;
        second = (float) getScreenWidth(context) * 0.5F;
        ratio = (float) getScreenHeight(context) * 0.6F;
        if (first < second) {
            first = second;
        }

        if (first > ratio) {
            first = ratio;
        }

        return first;
    }

    /**
     * Returns its argument unchanged, as decryptString also does.
     */
    public static String decodeString(String s) {
        return s;
    }

    public static String decryptString(String s) {
        return s;
    }
}
