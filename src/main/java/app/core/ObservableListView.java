/*
 * Adds no members; it only fixes PresenterAware to CardPresenter.
 */
package app.core;

public interface ObservableListView extends PresenterAware<CardPresenter> {

}
