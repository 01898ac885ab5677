package app.core;

/**
 * Binds a view to its presenter of type T.
 */
public interface PresenterAware<T> {
    /** Assigns the T presenter to this view. */
    void setmPresenter(T presenter);
}
