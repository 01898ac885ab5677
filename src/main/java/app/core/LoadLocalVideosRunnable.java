/*
 * Queries external video media using the fragment's projection and selection. It builds a
 * ThumbnailItem for each row whose file is non-empty and appends it to the list given by the
 * caller. That same list, now extended, is then handed to the fragment's view. Column names and
 * the sort order come from decoded strings.
 */
package app.core;

import android.database.Cursor;
import android.provider.MediaStore;

import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.mapper.AssignedItemMapper;

import java.io.File;
import java.util.List;

public class LoadLocalVideosRunnable implements Runnable {
    public final CameraFragment2 fragment;
    public final List videos;

    public LoadLocalVideosRunnable(CameraFragment2 fragment, List videos) {
        this.fragment = fragment;
        this.videos = videos;
    }

    @Override
    public void run() {
        Cursor cursor = CameraFragment2.getContext(fragment).getContentResolver().query(

                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, CameraFragment2.getProjection(), CameraFragment2.getSelection(),
                null, AltXorStringDecoder2.decode(""));

        int path;
        int fileName;
        int date;
        int id;
        // Column indexes are resolved once and reused for every row. A null or empty cursor adds
        // nothing to videos.
        if(cursor != null && cursor.getCount() != 0) {
            path = cursor.getColumnIndex(AssignedItemMapper.decodeXorString(""));
            fileName = cursor.getColumnIndex(AltXorStringDecoder2.decode(""));
            date = cursor.getColumnIndex(AssignedItemMapper.decodeXorString(""));
            cursor.getColumnIndex(AltXorStringDecoder2.decode(""));
            cursor.getColumnIndex(AssignedItemMapper.decodeXorString(""));
            id = cursor.getColumnIndex(AltXorStringDecoder2.decode(""));
            ThumbnailItem thumbnailItem;
            while(cursor.moveToNext()) {
                thumbnailItem = new ThumbnailItem();
                thumbnailItem.setFilePath(cursor.getString(path));
                thumbnailItem.setDateAdded(cursor.getLong(date));
                thumbnailItem.setTitle(cursor.getString(fileName));
                thumbnailItem.setMediaId(cursor.getLong(id));
                // File.length() returns 0 for a missing or empty file, so rows pointing at such
                // files are skipped.
                File file = new File(thumbnailItem.getFilePath());
                if (file.length() == 0)continue;
                videos.add(thumbnailItem);
            }
        }
        // The cursor is closed before the view check, so it is released even when the view is
        // gone.
        if(cursor != null) cursor.close();
        // The view only gets the list while it is alive and non-null. Otherwise the items have
        // still been added to videos but are not shown.
        if(!CameraFragment2.isViewAlive(fragment) || CameraFragment2.getView(fragment) == null)return;
        CameraFragment2.getView(fragment).responseLocalData(videos);
    }

}
