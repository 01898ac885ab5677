/*
 * Runnable that passes the stored string to the presenter's setTitle when it runs, so the title
 * update can be posted for later.
 */
package app.core;

public class DelayedCallRunnable implements Runnable {

    public final VideoThumbnailPresenter presenter;
    public final String value;

    public DelayedCallRunnable(VideoThumbnailPresenter presenter, String value) {
        this.presenter = presenter;
        this.value = value;

    }

    @Override
    public void run() {


        presenter.setTitle(value);

    }
}
