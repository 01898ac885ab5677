/*
 * Presenter for a SimpleProgressView that registers itself on the view in the constructor. It
 * sends two kinds of request, by timeline id and by short url name, whose results go to
 * SnsUrlCallback and ShortUrlResponseCallback. Static accessors expose the view and the alive
 * flag, and notifyRefresh shows loading only when the view is alive and not null.
 */
package app.core;

import android.content.Context;

public class ViewPresenter2 implements PlayerSeekListener {
    private SimpleProgressView view;
    private boolean viewAlive = true;
    private Context context = null;

    public ViewPresenter2(Context context, SimpleProgressView view){
        this.context = context;
        this.view = view;
        // The view must not be null here, because setmPresenter is called on it directly.
        this.view.setmPresenter(this);
    }

    public static SimpleProgressView getView(ViewPresenter2 presenter) {
        return presenter.view;
    }

    public static void notifyRefresh(ViewPresenter2 presenter) {
        presenter.refreshView();
    }

    public static boolean isViewAlive(ViewPresenter2 presenter) {
        return presenter.viewAlive;
    }

    @Override
    public void setViewAlive(boolean isViewAlive) {
        this.viewAlive = isViewAlive;
    }

    @Override
    public void requestById(long timeLineId) {
        ApiRequests.requestGet(timeLineId,new SnsUrlCallback(this));
    }

    private void refreshView(){
        if(viewAlive && this.view != null){
            this.view.showLoading();
        }
    }

    @Override
    public void requestByName(String name) {
        ApiRequests.requestShortUrl(
                name,
                new ShortUrlResponseCallback(this));
    }
}
