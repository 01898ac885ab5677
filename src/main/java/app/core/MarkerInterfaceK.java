package app.core;

/**
 * Adds nothing to ViewAliveAware; implementers carry only that inherited contract.
 */
public interface MarkerInterfaceK extends ViewAliveAware {
}
