/*
 * Static view helpers: a hit test against a view's translated bounds, and a decoder that XORs
 * characters with two alternating keys.
 */
package app.core;

import android.support.v4.view.ViewCompat;
import android.view.View;

public class ViewHelper {

    /**
     * 주어진 좌표가 translation을 포함한 View의 범위 안에 있는지 확인합니다.
     */
    public static boolean isPointInView(View view, int mX, int mY) {
        // Adding 0.5 before truncation rounds non-negative translations. For example, left 10,
        // right 50 and translationX 4.6 give bounds 15 to 55, with both edges inclusive.
        int viewX = (int) (ViewCompat.getTranslationX(view) + 0.5f);
        int viewY = (int) (ViewCompat.getTranslationY(view) + 0.5f);

        int left = view.getLeft() + viewX;
        int right = viewX + view.getRight();
        int top = view.getTop() + viewY;
        int bottom = viewY + view.getBottom();

        return mX >= left && mX <= right && mY >= top && mY <= bottom;
    }
    public static String decode(String s) {
        int t2 = s.length();
        char[] t1 = new char[t2];
        int i = t2 - 1;
        // Works from the last character back, so the last character always uses 0x36 and the one
        // before it 0x4d, whatever the length.
        while (i >= 0) {
            t1[i] = (char) (s.charAt(i) ^ 0x36);
            i -= 1;
            if (i >= 0) {
                t1[i] = (char) (s.charAt(i) ^ 0x4d);
                i -= 1;
            } else {
                break;
            }
        }
        return new String(t1);
    }
}
