/*
 * Turns a keyword into a short-URL request: handle passes it to ApiRequests.requestShortUrl with a
 * ShortUrlCallback2 bound to this presenter, which reads the view and alive flag through the
 * static accessors. The constructor registers the presenter with its view.
 */
package app.core;

import android.content.Context;

public class KeywordPresenter implements StringCallback {
    private ResponseView view;
    private Context context;

    private boolean viewAlive = true;

    public KeywordPresenter(Context context, ResponseView view){
        this.context = context;
        this.view = view;
        this.view.setmPresenter(this);
    }

    public static ResponseView getView(KeywordPresenter presenter) {
        return presenter.view;
    }

    public static boolean isViewAlive(KeywordPresenter presenter) {
        return presenter.viewAlive;
    }

    @Override
    public void setViewAlive(boolean viewAlive) {
        this.viewAlive = viewAlive;
    }

    @Override
    public void handle(String keyword){
        ApiRequests.requestShortUrl(keyword, new ShortUrlCallback2(this));
    }
}
