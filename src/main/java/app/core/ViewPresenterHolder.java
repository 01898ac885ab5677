/*
 * An interface with no members of its own beyond those of PresenterAware<ExtendedCallback2>.
 */
package app.core;

public interface ViewPresenterHolder extends PresenterAware<ExtendedCallback2> {
}
