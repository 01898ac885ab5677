/*
 * Marker interface that adds nothing to BasePresenter; VideoMakePresenter implements it.
 */
package app.core;

public interface TimelinePresenter3 extends BasePresenter {
}
