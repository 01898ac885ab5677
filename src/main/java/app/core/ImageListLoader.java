/*
 * Runnable that queries the media store's external images for the presenter's reply key columns
 * and collects the first column of each row as strings. It hands the list to the presenter's
 * callback only if the view is still alive. A null or empty cursor yields an empty list, and the
 * callback is still made.
 */
package app.core;

import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;

public class ImageListLoader implements Runnable {
	public final KnowledgeReplyPresenter owner;
	
	public ImageListLoader(KnowledgeReplyPresenter owner) {
		this.owner = owner;
	}
	
	@Override
	public void run() {
		ArrayList<String> result = new ArrayList();
		Cursor cursor = KnowledgeReplyPresenter.getContext(this.owner).getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, KnowledgeReplyPresenter.getReplyKeys(), null, null, ReportKey.decode(""));
		if (cursor != null && cursor.getCount() != 0) {
			int keyIndex = cursor.getColumnIndex(KnowledgeReplyPresenter.getReplyKeys()[0]);
			while (cursor.moveToNext()) {
				result.add(cursor.getString(keyIndex));
			}
		}
		if (KnowledgeReplyPresenter.isViewAlive(this.owner)) {
			KnowledgeReplyPresenter.getCallback(this.owner).responseImageList(result);
		}
	}
}
