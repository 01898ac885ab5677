/*
 * Watches the login password field and, on each change, shows the delete icon only when the field
 * is non-empty. In the Kido app type it also recolors the underline, with one color when empty and
 * another when filled. Only onTextChanged does any work.
 */
package app.core;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.application.GlobalApplication;
import com.renvenix.android.veaver.enterprise.scene.account.login.LoginActivity;

public class LoginPasswordWatcher implements TextWatcher {

    public final LoginActivity activity;


    //LoginPasswordWatcher 생성자
    public LoginPasswordWatcher(LoginActivity activity) {
        this.activity = activity;
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }


    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // String.matches("") is a full regex match, so it is true only for empty text. A field
        // holding only spaces counts as non-empty and shows the delete icon.
        if (charSequence.toString().matches("")) {
            activity.mBinding.loginPasswordDeleteImageView.setVisibility(View.GONE);

            //Kido 가드
            if ((GlobalApplication.getAppType()).equals(GlobalApplication.AppType.APP_TYPE_KIDO)) {
                // For app types other than Kido, the underline keeps its color in both branches.
                activity.mBinding.loginPasswordLine.setBackgroundColor(activity.getResources().getColor(R.color._99e6e9f0));
            }
        } else {
            activity.mBinding.loginPasswordDeleteImageView.setVisibility(View.VISIBLE);

            //Kido 가드
            if ((GlobalApplication.getAppType()).equals(GlobalApplication.AppType.APP_TYPE_KIDO)) {
                activity.mBinding.loginPasswordLine.setBackgroundColor(activity.getResources().getColor(R.color.common_black_box_text));
            }
        }
    }


    @Override
    public void afterTextChanged(Editable editable) {

    }

}
