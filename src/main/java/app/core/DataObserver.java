/*
 * Callback contract for receiving updates as a variable list of untyped arguments.
 */
package app.core;

public interface DataObserver {
	public void update(Object... args);
}
