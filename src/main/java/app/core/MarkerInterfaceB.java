package app.core;

/**
 * Empty marker interface with no methods; implementing it adds no behavior.
 */
public interface MarkerInterfaceB {
}
