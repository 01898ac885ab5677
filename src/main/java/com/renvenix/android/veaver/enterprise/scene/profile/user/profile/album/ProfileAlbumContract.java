/*
 * Declares the callback contract between an image-picking view and its presenter: the presenter
 * loads AlbumFileModel lists and uploads a chosen file, then reports results, server or auth
 * errors and retry requests through View. Two static string helpers sit alongside.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.album.AlbumFileModel;

import java.util.ArrayList;

import app.core.PresenterAware;
import app.core.ViewAliveAware;

public class ProfileAlbumContract {
	/**
	 * Walks the characters backwards in pairs, XOR-ing the last of each pair with the key's second
	 * character and the one before it with the first; with an odd length, index 0 gets the second
	 * key character.
	 */
	public static String xorDecodeText(String input) {
		/** xor decode */
		String xor = "^+"; char[] inChar = input.toCharArray(); int len; int offset; for (len = inChar.length, offset = len - 1; offset >= 0; ) {
			if (offset - 0 >= 0) { inChar[offset - 0] ^= xor.charAt(1 % xor.length()); }
			if (offset - 1 >= 0) { inChar[offset - 1] ^= xor.charAt(0 % xor.length()); }
			offset = offset - 2;
		}

		return new String(inChar);
		/** xor decode*/
	}

	interface View extends PresenterAware<Presenter> {
		void authFail();

		void serverError(ResponseModel responseModel);

		void responseImageList(ArrayList<AlbumFileModel> loadedImages);

		void profileUploadSuccess();

		void profileUploadFailed();

		void retryRequestProfileUpload(String filePath);
	}

	interface Presenter extends ViewAliveAware {
		void requestImageList();
		void requestProfileUpload(String filePath);
	}

    /**
     * Returns its argument unchanged.
     */
    public static String decode(String s) {
        return s;
    }
}
