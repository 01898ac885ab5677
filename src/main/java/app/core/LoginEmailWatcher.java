/*
 * Text watcher for the login email field that switches the clear icon and the underline color as
 * the text changes; only onTextChanged does any work. The underline color changes only for the
 * Kido app type, and the other two callbacks are left empty.
 */
package app.core;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.application.GlobalApplication;
import com.renvenix.android.veaver.enterprise.scene.account.login.LoginActivity;

public class LoginEmailWatcher implements TextWatcher {
    public final LoginActivity activity;
    public LoginEmailWatcher(LoginActivity activity) {
        this.activity = activity;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        //Do nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This branch hides the delete icon and, for Kido, uses the light underline; the else
        // branch shows the icon and uses the dark one.
        if(s.toString().matches("")) {
            activity.mBinding.loginEmailDeleteImageView.setVisibility(View.GONE);
            if(GlobalApplication.getAppType().equals(GlobalApplication.AppType.APP_TYPE_KIDO)) {
                activity.mBinding.loginEmailLine.setBackgroundColor(activity.getResources().getColor(R.color._99e6e9f0));
            }
        } else {
            // Matching characters are stripped from the text; setText calls this watcher again
            // with the new text, which no longer contains them.
            if (s.toString().contains(KeyboardUtils.decodeString(""))) {
                activity.mBinding.loginEmailEditText.setText(s.toString().replaceAll(TextDecoder.decode(""), ""));
                // Moves the cursor to the end of the replaced text so typing continues after the
                // last character.
                activity.mBinding.loginEmailEditText.setSelection(activity.mBinding.loginEmailEditText.getText().length());
            }
            if(GlobalApplication.getAppType().equals(GlobalApplication.AppType.APP_TYPE_KIDO)) {
                activity.mBinding.loginEmailLine.setBackgroundColor(activity.getResources().getColor(R.color.common_black_box_text));
            }
            activity.mBinding.loginEmailDeleteImageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        //Do nothing
    }
}
