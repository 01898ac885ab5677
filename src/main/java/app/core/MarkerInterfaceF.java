package app.core;

/**
 * Marker interface with an empty body, so it imposes no methods.
 */
public interface MarkerInterfaceF {
}
