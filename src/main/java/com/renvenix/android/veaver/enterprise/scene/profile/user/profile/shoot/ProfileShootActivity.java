/*
 * Hosts a ProfileShootFragment in the content container, then hides the navigation bar and status
 * bar, adding immersive sticky mode where the API level allows. The system UI flags are OR-ed onto
 * the decor view's current visibility, so flags that are already set are kept.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.user.profile.shoot;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseActivity;

public class ProfileShootActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_profile_shoot);

        // inject main fragment
        ProfileShootFragment fr = new ProfileShootFragment();

        // fragment 삽입
        replaceFragment(fr);

        View decorView = getWindow().getDecorView();
        int uiOption = getWindow().getDecorView().getSystemUiVisibility();

        // Each flag is added only from the API level that has it: 14 for hide navigation, 16 for
        // fullscreen and 19 for immersive sticky. Below 14, the unchanged value is written back.
        if (Build.VERSION.SDK_INT >= 14) {
            uiOption |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }

        if (Build.VERSION.SDK_INT >= 16) {
            uiOption |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        }

        if (Build.VERSION.SDK_INT >= 19) {
            uiOption |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }

        decorView.setSystemUiVisibility(uiOption);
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
