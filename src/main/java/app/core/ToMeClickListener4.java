/*
 * Click listener that asks a ToMeFragment's presenter to search timelines with the label, position
 * and type captured at construction.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.tome.ToMeFragment;

public class ToMeClickListener4 implements View.OnClickListener {
    public final ToMeFragment fragment;
    public final String label;
    public final int position;
    public final int type;

    @Override
    public void onClick(View v) {
        // The presenter is read at click time. If it is null, the click is ignored.
        if (fragment.presenter != null) {
            fragment.presenter.searchTimelines(label, position, type);
        }
    }

    public ToMeClickListener4(ToMeFragment fragment, String label, int position, int type) {
        this.fragment = fragment;
        this.label = label;
        this.position = position;
        this.type = type;
    }
}
