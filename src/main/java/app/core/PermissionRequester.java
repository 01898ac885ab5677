/*
 * Holds a context and an upload view, plus a view-alive flag that starts true; static accessors
 * expose all three to other classes. requestPermissions sends the key list for one media index
 * with the current auth token and hands the reply to an UploadImageListCallback2. startLoading
 * runs a PermissionLoadRunnable on a new thread.
 */
package app.core;

import android.content.Context;

import java.util.List;

public class PermissionRequester implements MarkerInterfaceL {
    private static final String[] KEYS = {ViewHelper.decode("")};
    private Context context = null;
    private UploadView view = null;
    private boolean viewAlive = true;

    public static Context getContext(PermissionRequester requester) {
        return requester.context;
    }

    public static UploadView getView(PermissionRequester requester) {
        return requester.view;
    }

    public static boolean isViewAlive(PermissionRequester requester) {
        return requester.viewAlive;
    }

    public static String[] getKeys() {
        return KEYS;
    }

    @Override
    public void setViewAlive(boolean viewAlive) {
        this.viewAlive = viewAlive;
    }

    public PermissionRequester(Context context, UploadView view) {
        this.context = context;
        this.view = view;
    }

    public void requestPermissions(int mediaIdx, List<String> permKeyList) {
        // The list is copied to an array for the request, while the callback gets the list itself
        // and the media index.
        ApiRequests.requestKeys(AuthTokens.getAuthToken(), mediaIdx, 1, permKeyList.toArray(new String[0]), new UploadImageListCallback2(this, mediaIdx, permKeyList));
    }

    public void startLoading() {
        new Thread(new PermissionLoadRunnable(this)).start();
    }
}
