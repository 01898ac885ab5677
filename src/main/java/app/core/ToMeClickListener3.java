/*
 * Click listener holding a ToMeFragment; its onClick body is empty, so clicks change nothing.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.tome.ToMeFragment;

public class ToMeClickListener3 implements View.OnClickListener {
    public final ToMeFragment fragment;

    public ToMeClickListener3(ToMeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
    }
}
