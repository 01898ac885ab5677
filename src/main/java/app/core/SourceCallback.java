/*
 * Event callback that carries an event name, a result, a code and a message, on top of the
 * ViewAliveAware contract.
 */
package app.core;

public interface SourceCallback extends ViewAliveAware{
    public void onEvent(String event, int result, int code, String msg);
}
