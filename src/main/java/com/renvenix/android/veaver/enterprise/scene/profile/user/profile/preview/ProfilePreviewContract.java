/*
 * Defines the view–presenter pair for the profile preview screen, where the presenter's one task
 * is loading an image URL into a given ImageView. It also holds two static string helpers, and
 * decodeString returns its input unchanged.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.user.profile.preview;

import android.widget.ImageView;

import app.core.ViewAliveAware;
import app.core.PresenterAware;

public class ProfilePreviewContract {
    /**
     * 문자열 복호화 (끝에서부터 두 개의 키로 번갈아 XOR)
     */
    public static String decode(String encoded) {
        // Works backward in pairs from the last character: the character at i is XORed with 0x60
        // and the one before it with 0x2e, so the key depends on distance from the end. For length
        // 3, index 2 uses 0x60, index 1 uses 0x2e and index 0 uses 0x60. An empty input returns an
        // empty string.
        int length = encoded.length();
        char[] chars = new char[length];
        int i = length - 1;
        while (i >= 0) {
            char current = encoded.charAt(i);
            int next = i - 1;
            chars[i] = (char) (current ^ 0x60);
            if (next < 0) {
                break;
            }
            i = next - 1;
            chars[next] = (char) (encoded.charAt(next) ^ 0x2e);
        }
        return new String(chars);
    }

    interface View extends PresenterAware<Presenter> {

        // Intentionally empty
    }

    interface Presenter extends ViewAliveAware {

        void loadImage(String url, ImageView imgView);
    }

    public static String decodeString(String s) {
        return s;
    }
}
