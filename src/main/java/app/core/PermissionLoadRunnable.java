/*
 * Queries MediaStore's external images using the requester's projection keys. Each row becomes a
 * disabled FilterState, titled with that row's value from the first key's column and given a count
 * of 0. The finished list is passed to ViewUtils2.runOnUiThread, which renders it on the
 * requester's view.
 */
package app.core;

import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;

/**
 * Reads the device's images and hands them to the requester's view as album items.
 */
public class PermissionLoadRunnable implements Runnable {
    public final PermissionRequester requester;

    public PermissionLoadRunnable(PermissionRequester requester) {
        this.requester = requester;
    }

    @Override
    public void run() {
        // Declared final so that the anonymous UI runnable below can capture it.
        final ArrayList<FilterState> albumImageList = new ArrayList<>();
        // ContentResolver.query may return null; in that case the list stays empty but is still
        // delivered.
        Cursor imageCursor = PermissionRequester.getContext(requester).getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PermissionRequester.getKeys(), null, null, null);
        if (imageCursor != null) {
            // The column index is looked up once outside the loop, since it is the same for every
            // row.
            int pathIndex = imageCursor.getColumnIndex(PermissionRequester.getKeys()[0]);
            while (imageCursor.moveToNext()) {
                FilterState item = new FilterState();
                item.setEnabled(false);
                item.setTitle(imageCursor.getString(pathIndex));
                item.setCount(0);
                albumImageList.add(item);
            }
            // The cursor is closed only after every row has been read.
            imageCursor.close();
        }

        ViewUtils2.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Rendering is skipped if the view has gone away before this runnable executes.
                if (PermissionRequester.isViewAlive(requester) && PermissionRequester.getView(requester) != null) {
                    PermissionRequester.getView(requester).renderAlbumImageList(albumImageList);
                }
            }
        });
    }
}
