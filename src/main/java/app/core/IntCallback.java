package app.core;

public interface IntCallback extends ViewAliveAware {
    void onResult(int i);
}
