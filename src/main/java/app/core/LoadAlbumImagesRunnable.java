/*
 * Queries the device's external image store and turns each row into a FilterState that is
 * disabled, titled with the image's file path and given a count of 0. The whole list is then
 * handed to the layout's album adapter. projection[0] names the column read for the path, and the
 * sort order comes from a decoded string.
 */
package app.core;

import android.database.Cursor;
import android.provider.MediaStore;

import com.renvenix.android.veaver.enterprise.scene.player.layout.CommentMultiLayout;

import java.util.ArrayList;

public class LoadAlbumImagesRunnable implements Runnable {
    public final CommentMultiLayout layout;
    public final String[] projection;

    public LoadAlbumImagesRunnable(CommentMultiLayout layout, String[] projection) {
        this.layout = layout;
        this.projection = projection;
    }

    @Override
    public void run() {
        ArrayList<FilterState> mAnotherAlbumImageList = new ArrayList<>();
        String orderby = StringDecoder2.decodeString("");
        Cursor imageCursor = layout.context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, orderby);
        int imagePath;
        // A null or empty cursor leaves the list empty, and the adapter still receives that empty
        // list below.
        if (imageCursor != null && imageCursor.getCount() != 0) {
            imagePath = imageCursor.getColumnIndex(projection[0]);
            while (imageCursor.moveToNext()) {
                String filePath = imageCursor.getString(imagePath);
                FilterState filterState = new FilterState();
                filterState.setEnabled(false);
                filterState.setTitle(filePath);
                filterState.setCount(0);
                mAnotherAlbumImageList.add(filterState);
            }
        }
        // Closing is checked separately, so an empty but non-null cursor is also released.
        if (imageCursor != null) {
            imageCursor.close();
        }

        layout.albumAdapter.setAlbumImageList(mAnotherAlbumImageList);
    }
}
