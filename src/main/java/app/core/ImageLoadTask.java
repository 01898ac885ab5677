/*
 * Queries the device's external image store for one column and hands the collected strings to the
 * presenter's callback. Being a Runnable, it can run on a background thread.
 */
package app.core;

import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;

public class ImageLoadTask implements Runnable {
    public final MainPresenter presenter;

    @Override
    public void run() {
        ArrayList<String> list = new ArrayList();

        Cursor cursor = MainPresenter.getContext(this.presenter).getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MainPresenter.getTagNames(), QuizVoteGroupBuilder.decodeString(""), (String[]) null, ViewAnimations.reverseXorString(""));
        // A null or empty cursor leaves the list empty, and the empty list is still delivered.
        if (cursor != null && cursor.getCount() != 0) {
            // Only the first projection column is read, giving one string per row.
            int index = cursor.getColumnIndex(MainPresenter.getTagNames()[0]);

            while (cursor.moveToNext()) {
                list.add(cursor.getString(index));
            }
        }
        // The cursor is closed before the callback, so it is not held while the view works.
        if (cursor != null) {
            cursor.close();
        }

        // Delivery is skipped once the presenter reports that the view is no longer alive.
        if (MainPresenter.isViewAlive(this.presenter)) {
            MainPresenter.getCallback(this.presenter).responseImageList(list);
        }
    }

    public ImageLoadTask(MainPresenter mainPresenter) {
        this.presenter = mainPresenter;
    }
}
