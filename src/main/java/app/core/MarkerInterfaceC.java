package app.core;

/**
 * Declares no members of its own beyond those inherited from ViewAliveAware.
 */
public interface MarkerInterfaceC extends ViewAliveAware{
}
