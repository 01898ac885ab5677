/*
 * Declares the camera screen's contract. The presenter builds a cropped profile image from
 * captured picture bytes and uploads a file path. The view receives the generated image, the
 * upload result, and the auth, server-error and retry callbacks. The static helpers decodeString,
 * decryptString and xorDecode return their input unchanged.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.user.profile.shoot;

import android.graphics.Bitmap;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

import app.core.ViewAliveAware;
import app.core.PresenterAware;

public class ProfileShootContract {
    /**
     * 문자열 복호화 (끝에서부터 두 개의 키로 번갈아 XOR)
     */
    public static String decode(String encoded) {
        // Uses the same backward pairwise scheme: the last character is XORed with 0x50 and the
        // one before it with 0x1d, alternating toward index 0. With an odd length, index 0 takes
        // 0x50. An empty input returns an empty string.
        int length = encoded.length();
        char[] chars = new char[length];
        int i = length - 1;
        while (i >= 0) {
            char current = encoded.charAt(i);
            int next = i - 1;
            chars[i] = (char) (current ^ 0x50);
            if (next < 0) {
                break;
            }
            i = next - 1;
            chars[next] = (char) (encoded.charAt(next) ^ 0x1d);
        }
        return new String(chars);
    }

    interface View extends PresenterAware<Presenter> {
        void authFail();

        void serverError(ResponseModel body);

        void retryRequestProfileUpload(String filePath);

        void setProfileImage(String filePath, Bitmap bitmap);

        void profileUploadFailed();

        void profileUploadSuccess();
    }

    interface Presenter extends ViewAliveAware {
        void requestProfileUpload(String filePath);

        /**
         * x, y, w and h are a crop rectangle in pixels of the image after the presenter has
         * rotated it. isFront decides whether the image is also mirrored.
         */
        void generateProfileImage(byte[] data, int x, int y, int w, int h, boolean isFront);
    }

    public static String decodeString(String s) {
        return s;
    }

    public static String decryptString(String s) {
        return s;
    }

    public static String xorDecode(String s) {
        return s;
    }
}
