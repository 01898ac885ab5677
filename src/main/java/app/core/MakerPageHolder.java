/*
 * Groups a maker fragment, its left and right FragmentAnimations, and an index. It has no
 * behaviour, and its fields are public and not final, so callers can reassign them.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.base.MakerBaseFragment;

public class MakerPageHolder {
    public MakerBaseFragment fragment;
    public FragmentAnimations leftModel;
    public FragmentAnimations rightModel;
    public int index;

    public MakerPageHolder(MakerBaseFragment fragment, FragmentAnimations leftModel, FragmentAnimations rightModel, int index) {
        this.fragment = fragment;
        this.leftModel = leftModel;
        this.rightModel = rightModel;
        this.index = index;
    }
}
