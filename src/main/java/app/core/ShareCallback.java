package app.core;

public interface ShareCallback extends PresenterAware<ContentListenerSpecExt> {
}
