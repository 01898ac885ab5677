package app.core;

public interface UserClickedListener {
    void onUserClicked();
}
