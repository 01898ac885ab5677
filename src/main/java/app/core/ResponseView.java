/*
 * View contract for showing a loading state, a response model or a text message, bound to a
 * StringCallback presenter.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

public interface ResponseView extends PresenterAware<StringCallback> {
    void showLoading();

    void showResponse(ResponseModel responseModel);

    void showMessage(String message);
}
