/*
 * View side of the thumbnail screen, bound to a DataSetContract presenter; it receives upload
 * results, retry requests with a file path, and error, authorization and server-failure notices.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

public interface ThumbnailView extends PresenterAware<DataSetContract> {

    void responseUploadImage(boolean result);

    void retryUploadImage(String filePath);

    void showError();

    void authFail();

    void serverError(ResponseModel responseModel);
}
