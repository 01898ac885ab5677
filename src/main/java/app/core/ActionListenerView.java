/*
 * Declares the view role bound to an ActionListener presenter and adds no methods of its own.
 */
package app.core;

public interface ActionListenerView extends MvpView<ActionListener> {
}
