/*
 * Declares no members of its own beyond what it inherits from ViewAliveAware.
 */
package app.core;

public interface ActionListener extends ViewAliveAware {
}
