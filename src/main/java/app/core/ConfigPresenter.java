/*
 * Presenter that registers itself with its model on construction. It keeps a flag that the view
 * sets to say whether it is still alive.
 */
package app.core;

import android.content.Context;

public class ConfigPresenter implements PresenterView{

    private Context context = null;
    private ViewCallback2 model = null;
    private boolean viewAlive = true;

    public ConfigPresenter(Context context, ViewCallback2 model) {

        this.context = context;
        this.model = model;

        // The model holds this presenter as soon as it is constructed, so the model passed in must
        // not be null.
        this.model.setmPresenter(this);
    }

    @Override
    public void setViewAlive(boolean viewAlive) {
        this.viewAlive = viewAlive;
    }

}
