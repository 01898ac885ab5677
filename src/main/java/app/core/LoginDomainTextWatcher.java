/*
 * Watches the login domain field. It switches the hint and the delete icon depending on the text,
 * strips a decoded substring when present, and stores the lowercased text on every change. Only
 * onTextChanged does any work.
 */
package app.core;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.account.login.LoginActivity;
import com.renvenix.android.veaver.enterprise.scene.profile.item.ProfileItem;

public class LoginDomainTextWatcher implements TextWatcher {

    public final LoginActivity activity;


    public LoginDomainTextWatcher(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

        if (s.toString().matches("")) {

            this.activity.mBinding.loginDomainEditText.setHint(R.string.registration_0023);

            this.activity.mBinding.loginDomainDeleteImageView.setVisibility(View.GONE);
        } else {
            // setText fires this watcher again with the stripped text. Because setText resets the
            // cursor, the selection is then moved back to the end.
            if (s.toString().contains(ViewHelper.decode(""))) {
                this.activity.mBinding.loginDomainEditText.setText(s.toString().replaceAll(ProfileItem.unscrambleText(""), ""));
                this.activity.mBinding.loginDomainEditText.setSelection(this.activity.mBinding.loginDomainEditText.getText().length());
            }
            this.activity.mBinding.loginDomainEditText.setHint("");

            this.activity.mBinding.loginDomainDeleteImageView.setVisibility(View.VISIBLE);
        }

        // Runs for every change, including the re-entrant call triggered by setText above.
        AuthTokens.saveEncryptedSynced(s.toString().toLowerCase());
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

    }

    @Override
    public void afterTextChanged(final Editable s) {

    }
}
