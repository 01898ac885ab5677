/*
 * Collects image paths from the device media store and hands them to the main presenter's
 * callback. run queries external images with the presenter's projection, selection and sort order.
 * It reads the first projection column of each row into a list and delivers that list only while
 * the view is alive.
 */
package app.core;

import android.database.Cursor;
import android.provider.MediaStore;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import java.util.ArrayList;

public class ImageListLoader2 implements Runnable {

    public final MainPresenter owner;

    public ImageListLoader2(final MainPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        final ArrayList<String> imageList = new ArrayList<>();
        final String selection = ResponseModel.decodeText("");
        final Cursor imageCursor = MainPresenter.getContext(this.owner).getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MainPresenter.getTagNames(), selection, null, BaseModel.decodeText(""));
        // A null or empty cursor leaves the list empty, and the empty list is still delivered.
        if (imageCursor == null || imageCursor.getCount() == 0) {
        } else {
            final int columnIndex = imageCursor.getColumnIndex(MainPresenter.getTagNames()[0]);
            while (imageCursor.moveToNext()) {
                imageList.add(imageCursor.getString(columnIndex));
            }
        }

        if (!MainPresenter.isViewAlive(this.owner)) {
            return;
        }

        MainPresenter.getCallback(this.owner).responseImageList(imageList);
    }
}
