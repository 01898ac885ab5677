/*
 * Relays menu events from the bus back to the settings view and answers logout requests, both only
 * while mIsAlive is true and a view is set. It registers itself on the shared bus when constructed
 * and stays subscribed until onDestroyView unregisters it.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.setting.main;

import android.content.Context;

import com.renvenix.android.veaver.enterprise.scene.profile.setting.main.event.MeSettingFragmentAddEvent;
import com.squareup.otto.Subscribe;

import app.core.MainThreadBus;
import app.core.ViewUtils2;

/**
 * Presenter of the settings main screen: passes MeSettingFragmentAddEvent posts on the bus to the view.
 */
public class MeSettingPresenter implements MeSettingContract.Presenter {

    private Context context;
    private MeSettingContract.View view;
    /**
     * Starts true, so events are handled from construction on; the view turns it off in
     * onDestroyView.
     */
    private boolean mIsAlive = true;
    private MainThreadBus eventBus = ViewUtils2.getEventBus();

    public MeSettingPresenter(Context context, MeSettingContract.View view) {
        this.context = context;
        this.view = view;
        this.view.setmPresenter(this);
        eventBus.register(this);
    }

    @Subscribe
    public void onEvent(MeSettingFragmentAddEvent event) {
        if (mIsAlive && view != null) {
            view.addFragment(event.getType());
        }
    }

    @Override
    public void setViewAlive(boolean viewAlive) {
        mIsAlive = viewAlive;
    }

    @Override
    public void onDestroyView() {
        eventBus.unregister(this);
    }

    @Override
    public void requestReleaseAuth() {
        if (mIsAlive && view != null) {
            view.responseReleaseAuth();
        }
    }
}
