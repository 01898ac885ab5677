/*
 * Sets the preview layout, copies four string extras from the launching intent into an argument
 * bundle, and hosts a ProfilePreviewFragment in the content container with those arguments. The
 * arguments are attached before the fragment transaction, so the fragment can read them from the
 * moment it is created.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.user.profile.preview;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseActivity;

import app.core.TypedHolder;
import app.core.XorStringCodec;

public class ProfilePreviewActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_profile_preview);

        // inject fragment
        ProfilePreviewFragment fr = new ProfilePreviewFragment();
        
        // Each put copies one intent extra into one fragment argument. An absent extra is stored
        // as null rather than skipped, because getStringExtra returns null for a missing key.
        Bundle b = new Bundle();
        b.putString(TypedHolder.decodeString(""), getIntent().getStringExtra(XorStringCodec.decode("")));
        b.putString(TypedHolder.decodeString(""), getIntent().getStringExtra(XorStringCodec.decode("")));
        b.putString(TypedHolder.decodeString(""), getIntent().getStringExtra(XorStringCodec.decode("")));
        b.putString(TypedHolder.decodeString(""), getIntent().getStringExtra(XorStringCodec.decode("")));

        fr.setArguments(b);

        // fragment 삽입
        replaceFragment(fr);
    }

    /**
     * fragment를 change
     */
    private void replaceFragment(Fragment fr) {
        try {
            // commitAllowingStateLoss lets the replace go through even after state has been saved.
            // Any exception is only printed, which leaves the container empty.
            getSupportFragmentManager().beginTransaction().replace(R.id.content_layout, fr).commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
