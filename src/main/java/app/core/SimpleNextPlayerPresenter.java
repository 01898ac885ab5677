/*
 * Presenter for the simple next-player screen that stores its context, view and fragment,
 * registers itself with the view on construction, and keeps only an alive flag that setViewAlive
 * switches.
 */
package app.core;

import android.content.Context;

import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerFragment;

public class SimpleNextPlayerPresenter implements ActionListener {
    private Context context;
    private SimpleNextPlayerView view;
    private V2SimpleNextPlayerFragment fragment;

    private boolean viewAlive = true;

    public SimpleNextPlayerPresenter(Context context, SimpleNextPlayerView view, V2SimpleNextPlayerFragment fragment){
        this.context = context;
        this.view = view;
        this.fragment = fragment;
        this.view.setPresenter(this);
    }

    @Override
    public void setViewAlive(boolean viewAlive){
        this.viewAlive = viewAlive;
    }
}
