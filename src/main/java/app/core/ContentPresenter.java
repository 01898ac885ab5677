/*
 * Presenter that turns view requests into ApiRequests network calls, each paired with a new
 * callback object holding this presenter and the request arguments. The constructor registers the
 * presenter with its SearchView3 view, and the static getView and isViewAlive accessors expose the
 * view and its alive flag to outside code. Calling setViewAlive(false) changes only the flag those
 * accessors report.
 */
package app.core;

import android.content.Context;

public class ContentPresenter implements ItemUpdateView {
    private Context context;
    private SearchView3 presenter;
    /**
     * Starts true and changes only through setViewAlive; read through the static isViewAlive
     * accessor.
     */
    private boolean viewAlive = true;

    public ContentPresenter(Context context, SearchView3 presenter) {
        this.context = context;
        this.presenter = presenter;

        // Registering here means the view holds its presenter before any request can be made.
        this.presenter.setmPresenter(this);
    }

    public static SearchView3 getView(ContentPresenter owner) {
        return owner.presenter;
    }

    public static boolean isViewAlive(ContentPresenter owner) {
        return owner.viewAlive;
    }

    @Override
    public void updateUserText(String requestUserText, String text, int textType) {
        ApiRequests.postUserText(AuthTokens.getAuthToken(), requestUserText, text, textType, new CategoryCountCallback(this, textType, requestUserText, text));
    }

    @Override
    public void updateVideoResult(String requestUserText, int requestVideoPage, int requestVideoLimit, int requestVideoTotalPage, String text) {
        ApiRequests.requestVideoSearch(AuthTokens.getAuthToken(), requestUserText, requestVideoPage, requestVideoLimit, requestVideoTotalPage, text, new SearchSectionResponseCallback(this, requestUserText, requestVideoPage, requestVideoLimit, requestVideoTotalPage, text));
    }

    @Override
    public void updateItemState(long seq, int requestPosition, boolean requestData) {
        ApiRequests.requestSingleById(seq, new TimelineAllowCallback7(this, requestPosition, requestData));
    }

    @Override
    public void setViewAlive(boolean viewAlive) {
        this.viewAlive = viewAlive;
    }
}
