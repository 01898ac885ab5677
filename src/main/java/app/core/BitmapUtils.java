package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Utility class for operations with Bitmap objects.
 */
public class BitmapUtils {

    /**
     * Scales new size of a Bitmap object.
     *
     * @param bitmap       bitmap
     * @param targetWidth  target width
     * @param targetHeight target height
     * @return bitmap result
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int targetWidth, int targetHeight) {
        if (bitmap.getWidth() != targetWidth || bitmap.getHeight() != targetHeight) {
            float scale;

            if (targetWidth > targetHeight) {
                scale = (float) targetWidth / (float) bitmap.getWidth();
            } else {
                scale = (float) targetHeight / (float) bitmap.getHeight();
            }

            return Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * scale), (int) (bitmap.getHeight() * scale), true);
        }

        return bitmap;
    }


    /**
     * Converts bytes to bitmap.
     *
     * @param bytes bytes
     * @return bitmap result
     */
    public static Bitmap decodeBytes(byte[] bytes) {
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }


    /**
     * Crops a Bitmap object.
     *
     * @param bitmap   bitmap
     * @param x        axis x
     * @param y        axis y
     * @param width    result width
     * @param height   result height
     * @return bitmap result
     */
    public static Bitmap cropBitmap(Bitmap bitmap, int x, int y, int width, int height) {
        return Bitmap.createBitmap(bitmap, x, y, width, height);
    }


    /**
     * Unscrambles a string.
     *
     * @param srcString source string
     * @return string result
     */
    public static String unscrambleString(String srcString) {
        int length = srcString.length();
        char[] buffer = new char[length];

        for (int i = length - 1; i >= 0; i--) {
            buffer[i] = (char) (srcString.charAt(i) ^ 0x5E);

            if (--i >= 0) {
                buffer[i] = (char) (srcString.charAt(i) ^ 0x7C);
            } else {
                break;
            }
        }

        return new String(buffer);
    }

}
