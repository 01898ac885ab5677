/*
 * View contract for presenters: it receives its presenter and is told about server errors, auth
 * failures and network errors.
 */
package app.core;

import android.view.View;

public interface MvpView<T> {

	void setPresenter(T presenter);

	/**
	 * 通信でエラーがあった場合、これを呼ぶ
	 */
	void serverError(Object errorResponseModel);

	/**
	 * 認証に失敗した場合呼ぶ
	 */
	void authFail();

	/**
	 * ネットワーク接続状態が悪い場合呼ぶ
	 *
	 * @param reconnectListener 再接続を押されたときの処理
	 */
	void networkConnectionError(View.OnClickListener reconnectListener);
}
