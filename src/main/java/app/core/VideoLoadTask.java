/*
 * Reads the device's external video store and builds one ThumbnailItem per row with the path,
 * title, date added and media id. It keeps only files whose size on disk is non-zero, then hands
 * the list to the view if the view is still alive. Being a Runnable, the query can run on a
 * background thread.
 */
package app.core;

import android.database.Cursor;
import android.provider.MediaStore;

import com.renvenix.android.veaver.enterprise.common.application.Global;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.shoot.ProfileShootContract;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoLoadTask implements Runnable {
    public final CameraFragment2 presenter;

    @Override
    public void run() {
        List<ThumbnailItem> items = new ArrayList();
        Cursor cursor = CameraFragment2.getContext(presenter).getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, CameraFragment2.getProjection(), (String) null, (String[]) null, Global.decodeString(""));
        // A null or empty cursor leaves the list empty, and the empty list is still delivered.
        if (cursor != null && cursor.getCount() != 0) {
            // Column indexes are looked up by name once, before the loop, and reused for every
            // row.
            int titleColumn = cursor.getColumnIndex(ProfileShootContract.decodeString(""));
            int nameColumn = cursor.getColumnIndex(Global.decodeString(""));
            int dateColumn = cursor.getColumnIndex(ProfileShootContract.decodeString(""));
            cursor.getColumnIndex(Global.decodeString(""));
            cursor.getColumnIndex(ProfileShootContract.decodeString(""));
            int idColumn = cursor.getColumnIndex(Global.decodeString(""));

            while (cursor.moveToNext()) {
                ThumbnailItem item = new ThumbnailItem();
                item.setFilePath(cursor.getString(titleColumn));
                item.setDateAdded(cursor.getLong(dateColumn));
                item.setTitle(cursor.getString(nameColumn));
                item.setMediaId(cursor.getLong(idColumn));
                // File.length returns 0 both for empty files and for paths that do not exist, so
                // both are skipped; for example, an entry whose file was deleted is left out.
                if (new File(item.getFilePath()).length() != 0L) {
                    items.add(item);
                }
            }
        }
        // The cursor is closed before delivery, so it is not held while the view updates.
        if (cursor != null) {
            cursor.close();
        }

        if (CameraFragment2.isViewAlive(this.presenter) && CameraFragment2.getView(this.presenter) != null) {
            CameraFragment2.getView(this.presenter).responseCameraData(items);
        }
    }

    public VideoLoadTask(CameraFragment2 cameraFragment2) {
        this.presenter = cameraFragment2;
    }
}
