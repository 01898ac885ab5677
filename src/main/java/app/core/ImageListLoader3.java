/*
 * Collects image URL strings from a JSONArray and hands the accumulated list to an ImageListView2
 * listener. The listener is called only while the view is marked alive.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class ImageListLoader3 implements ViewAliveAware {

    /**
     * context
     */
    public Context context = null;

    /**
     * listener
     */
    public ImageListView2 listener = null;

    /**
     * Only ever appended to, so a second parse adds to the first. getImageCount reports the
     * running total.
     */
    private List<String> imageUrls = new ArrayList<>();

    /**
     * view alive
     */
    private boolean viewAlive = true;

    public int getImageCount() {
        return imageUrls.size();
    }

    /**
     * helper loader for image list
     *
     * @param context
     * @param listener
     */
    public ImageListLoader3(Context context, ImageListView2 listener) {
        this.context = context;
        this.listener = listener;
    }

    public void parseImageList(JSONArray imageArray) {

        int imageListIndex = 0;

        try {
            // If getString fails partway, the URLs read before the failure stay stored, the
            // exception is printed and the listener is not called.
            while (imageListIndex < imageArray.length()) {
                String imageUrl = imageArray.getString(imageListIndex);
                imageUrls.add(imageUrl);
                imageListIndex++;
            }

            // send image list to view
            if (viewAlive) {
                if (listener != null) {
                    // Passes the internal list itself rather than a copy.
                    listener.responseImageList(imageUrls);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void setViewAlive(boolean isAlive) {
        this.viewAlive = isAlive;
    }
}
