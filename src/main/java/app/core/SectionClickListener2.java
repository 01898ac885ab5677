/*
 * Click handler tied to a section fragment whose onClick does nothing, so a click on its view has
 * no effect.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.section.SectionFragment;

public class SectionClickListener2 implements View.OnClickListener {
    public final SectionFragment fragment;

    @Override
    public void onClick(View view) {
    }
    public SectionClickListener2(SectionFragment fragment) {
        this.fragment = fragment;
    }
}
