package com.renvenix.android.veaver.enterprise.scene.profile.user.follow;

import app.core.ViewAliveAware;

public interface FollowerContract {

    interface Presenter extends ViewAliveAware {
        void requestFollow(String userKey, int position);
        void requestUnFollow(String userKey, int position);
    }
}
