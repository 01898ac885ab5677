/*
 * Forwards a click to ContactUsDetailFragment.onClickCancelButton. onClick uses the field without
 * a check, so setFragment must run first; it returns null instead of this when given null.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.profile.setting.contactus.detail.ContactUsDetailFragment;

public class ContactUsCancelClickListener implements View.OnClickListener {
    private ContactUsDetailFragment fragment;

    public ContactUsCancelClickListener setFragment(final ContactUsDetailFragment fragment) {
        this.fragment = fragment;
        return (this.fragment == null) ? null : this;
    }

    @Override
    public void onClick(final View v) {
        fragment.onClickCancelButton(v);
    }
}
