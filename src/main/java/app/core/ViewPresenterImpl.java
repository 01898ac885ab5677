/*
 * Presenter that, on construction, sets itself on an ItemCallback view and registers on the
 * main-thread event bus. setViewAlive records whether that view is still alive.
 */
package app.core;

import android.content.Context;

public class ViewPresenterImpl implements ContentListenerSpec {

    private ItemCallback view;
    private Context context;
    private MainThreadBus bus = ViewUtils2.getEventBus();

    private boolean viewAlive = true;

    public ViewPresenterImpl(Context context, final ItemCallback view) {
        this.context = context;
        this.view = view;
        this.view.setmPresenter(this);
        bus.register(this);
    }

    @Override
    public void setViewAlive(boolean is) {
        this.viewAlive = is;
    }
}
