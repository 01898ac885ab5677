/*
 * Interface that adds nothing to ViewAliveAware.
 */
package app.core;

public interface FileInfoContract extends ViewAliveAware {
}
