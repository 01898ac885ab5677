/*
 * Presenter extension with a single callback that receives a string result.
 */
package app.core;

public interface TextResultCallback extends BasePresenter {

    void onTextResult(String result);

}
