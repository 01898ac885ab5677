/*
 * Presenter for an ObservableListView. It registers itself with the view on construction and
 * records whether the view is alive, which stays true until setViewAlive changes it.
 */
package app.core;

import android.content.Context;

public class ViewPresenter implements CardPresenter {
    private Context         context;
    private ObservableListView view;
    private boolean         viewAlive = true;

    public ViewPresenter(Context context, ObservableListView view) {
        this.context = context;
        this.view = view;
        this.view.setmPresenter(this);
    }

    @Override
    public void setViewAlive(boolean alive) {
        this.viewAlive = alive;
    }
}
