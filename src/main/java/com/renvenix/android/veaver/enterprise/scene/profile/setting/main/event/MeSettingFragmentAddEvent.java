package com.renvenix.android.veaver.enterprise.scene.profile.setting.main.event;

/**
 * Asks the settings main screen to open one of its sub screens.
 */
public class MeSettingFragmentAddEvent {

    public enum Type {
        NOTICE, CONTACT_US, USER_GUIDE, BOOKMARK, APP_INFO
    }

    private Type type;

    public MeSettingFragmentAddEvent(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }
}
