package com.renvenix.android.veaver.enterprise.scene.profile.setting.contactus.event;

/**
 * Bus event about one inquiry; data is the inquiry index.
 */
public class ContactUsEvent {

    public enum Type {
        ContactUsRefresh
    }

    private Type type;
    private Integer data;

    public ContactUsEvent(Type type, Integer data) {
        this.type = type;
        this.data = data;
    }

    public Type getType() {
        return type;
    }

    public Integer getData() {
        return data;
    }
}
