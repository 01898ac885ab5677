/*
 * Shows a confirmation dialog that cannot be cancelled and has two buttons, with the positive
 * button routed through the stored DialogPositiveListener. It also carries static string helpers:
 * one XOR-transforms characters and two return their input unchanged.
 */
package app.core;

import android.content.Context;
import android.support.v7.app.AlertDialog;

import com.renvenix.android.veaver.enterprise.Kido.R;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class AlertDialogHelper {
    private DialogPositiveListener holder;

    /**
     * Back presses and outside taps cannot close the dialog, so the user must pick one of the two
     * buttons. Both click listeners receive this helper, and getHolder exposes its listener to
     * them.
     */
    public void showConfirmDialog(Context context, String description, String ok, String cancel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
        builder.setMessage(description);
        builder.setCancelable(false);
        builder.setPositiveButton(ok, new DialogPositiveClickListener(this));
        builder.setNegativeButton(cancel, new DismissClickListener(this));
        builder.show();
    }

    public static DialogPositiveListener getHolder(AlertDialogHelper helper) {
        return helper.holder;
    }

    /**
     * Walks backward from the last character, XORing it with 0xe and the character before it with
     * 0x7a, so the last character always takes 0xe. For length 3, indices 2 and 0 take 0xe and
     * index 1 takes 0x7a; for length 2, index 1 takes 0xe and index 0 takes 0x7a. Empty input
     * gives an empty string.
     */
    public static String decode(String encoded) {
        int length = encoded.length();
        char[] chars = new char[length];
        int i = length - 1;
        while (i >= 0) {
            char c = encoded.charAt(i);
            int next = i - 1;
            chars[i] = (char) (c ^ 0xe);
            if (next < 0) {
                break;
            }
            i = next - 1;
            chars[next] = (char) (encoded.charAt(next) ^ 0x7a);
        }
        return new String(chars);
    }

    public static String decrypt(String s) {
        return s;
    }

    public static String decryptString(String s) {
        return s;
    }
}
