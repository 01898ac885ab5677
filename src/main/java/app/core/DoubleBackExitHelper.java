/*
 * Implements press back twice to exit. The first back press shows a prepared toast and records the
 * time, and a second press within 2000 ms releases the upload manager and finishes the activity.
 * The toast is built once in the constructor and reused. The class also has a static helper that
 * XORs the characters of a string.
 */
package app.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.widget.Toast;

import com.renvenix.android.veaver.enterprise.Kido.R;

public class DoubleBackExitHelper {

	private Activity activity = null;
	/**
	 * Time in ms of the last press that showed the toast; starting at 0 makes the first press
	 * always count as a first press.
	 */
	private long lastBackPressTime = 0;
	private Toast toast = null;

	private void showToast() {
		if (toast == null) {
			return;
		}
		toast.show();
	}

	@SuppressLint("ShowToast")
	public DoubleBackExitHelper(final Activity activity) {
		this.activity = activity;
		toast = Toast.makeText(this.activity, R.string.common_0005, Toast.LENGTH_SHORT);
	}

	/**
	 * Back 버튼 눌렀을 때 처리하기 - 2초안에 2번 눌러야 종료 됨.  
	 *
	 */
	public void handleBackPressed() {
		if (activity == null) {
			return;
		}

        if (activity.isFinishing()){
          return;
        }

		// Example: a press at t=10000 stores 10000. A press at t=11500 is not past 12000 and
		// exits, while one at t=12500 shows the toast again.
		if (System.currentTimeMillis() > lastBackPressTime + 2000) {
			lastBackPressTime = System.currentTimeMillis();
			showToast();
		} else if (System.currentTimeMillis() <= lastBackPressTime + 2000) {
            try {
                // Exceptions from releasing uploads are swallowed, so the activity still finishes.
                UploadManager.getInstance().release();
            } catch (Exception e) {
            }
			activity.finish();
			// Cancelling the toast hides it if it is still showing when the activity finishes.
			toast.cancel();
		}

	}

	public static String decodeXor(String s) {
        int offset = 98;
        int mask = 110;
        int i = s.length();
        char[] chars = new char[i];
        --i;
        // Walks from the last character to the first, XORing with offset and mask in turn, so the
        // last character always uses offset. The break stops the loop after the first character
        // when the length is odd.
        while (i >= 0) {
            chars[i] = (char) (s.charAt(i) ^ offset);
            --i;

            if (i < 0) {
                break;
            }

            chars[i] = (char) (s.charAt(i) ^ mask);
            --i;
        }

        return new String(chars);
	}

    public static String decryptString(String s) {
        return s;
    }
}
