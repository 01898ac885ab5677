/*
 * Presenter type for cards that declares no methods of its own beyond BasePresenter.
 */
package app.core;

public interface CardPresenter extends BasePresenter {
}
