/*
 * Encrypts and decrypts strings with a DES key built from a string the caller supplies, carrying
 * the ciphertext as single-line Base64 text. The WithDeviceId variants read a key string from
 * Settings.Secure through the application's content resolver and pass it to encrypt or decrypt.
 * Each call builds a fresh Cipher and key, and null or empty input returns an empty string.
 * xorChars is a separate character transform that the cipher methods do not call.
 */
package app.core;

import android.provider.Settings;
import android.util.Base64;

import com.renvenix.android.veaver.enterprise.common.application.GlobalApplication;
import com.renvenix.android.veaver.enterprise.model.album.AlbumFileModel;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class CryptoHelper {
    public static String encryptWithDeviceId(String plainText) throws Exception {
        // The Settings.Secure value is read again on every call, so text encrypted here decrypts
        // through decryptWithDeviceId only while that value stays the same.
        String deviceId = Settings.Secure.getString(GlobalApplication.getInstance().getContentResolver(),
                ItemRange.xorDecode(""));
        return encrypt(deviceId, plainText);
    }

    /**
     * DESKeySpec reads the first 8 bytes of key.getBytes(), which uses the platform default
     * charset. The key must therefore be non-null and give at least 8 bytes, or the spec throws.
     */
    private static Key buildDesKey(String key) throws Exception {
        SecretKeyFactory factory = SecretKeyFactory.getInstance(AlbumFileModel.decryptString(""));
        return factory.generateSecret(new DESKeySpec(key.getBytes()));
    }

    public static String decrypt(String key, String encrypted) throws Exception {
        String decrypted;
        // Null or empty input returns an empty string before any key or cipher is created.
        if (encrypted == null || encrypted.length() == 0) {
            decrypted = "";
        } else {
            Cipher cipher = Cipher.getInstance(ItemRange.xorDecode(""));
            // Mode 2 is Cipher.DECRYPT_MODE, and flag 2 on Base64.decode is NO_WRAP, which matches
            // the encoder in encrypt.
            cipher.init(2, buildDesKey(key));
            byte[] bytes = cipher.doFinal(Base64.decode(encrypted, 2));
            decrypted = new String(bytes, AlbumFileModel.decryptString(""));
        }
        return decrypted;
    }

    public static String encrypt(String key, String plainText) throws Exception {
        String encrypted;
        if (plainText == null || plainText.length() == 0) {
            encrypted = "";
        } else {
            Cipher cipher = Cipher.getInstance(ItemRange.xorDecode(""));
            // Mode 1 is Cipher.ENCRYPT_MODE. The plaintext bytes use the same decoded charset name
            // that decrypt uses to rebuild the string, and NO_WRAP (2) keeps the output on one
            // line.
            cipher.init(1, buildDesKey(key));
            byte[] bytes = plainText.getBytes(AlbumFileModel.decryptString(""));
            encrypted = Base64.encodeToString(cipher.doFinal(bytes), 2);
        }
        return encrypted;
    }

    public static String decryptWithDeviceId(String encrypted) throws Exception {
        String deviceId = Settings.Secure.getString(GlobalApplication.getInstance().getContentResolver(),
                ItemRange.xorDecode(""));
        return decrypt(deviceId, encrypted);
    }

    // Walks from the last character backwards, XOR-ing with 0x20 and 0x69 in turn
    public static String xorChars(String input) {
        char[] output = new char[input.length()];
        for (int i = input.length() - 1; i >= 0; i--) {
            output[i] = (char) (input.charAt(i) ^ 32);
            // The extra decrement moves to the partner character, and the break stops an
            // odd-length string from reading index -1. Example: for "AB", index 1 'B'(66)^32 gives
            // 'b'(98) and index 0 'A'(65)^105 gives 40 '(', so the result is "(b". Applying it
            // twice restores the input.
            i--;
            if (i < 0) {
                break;
            }
            output[i] = (char) (input.charAt(i) ^ 105);
        }
        return new String(output);
    }
}
