package app.core;

/**
 * Empty extension of ViewAliveAware that declares no further methods.
 */
public interface MarkerInterfaceL extends ViewAliveAware {
}
