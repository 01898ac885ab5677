/*
 * Handles a sub-category pick in KnowledgeInfoFragment. It replaces the previous pick's tag with
 * the new one's, rebuilds the temporary timeline save and then records the position as selected.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.phase.KnowledgeInfo.KnowledgeInfoFragment;

public class SubCategoryItemClickListener implements ItemClickListener6 {
    public final KnowledgeInfoFragment fragment;

    public SubCategoryItemClickListener(KnowledgeInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        // When mIsInitData is true or there is no presenter, the tags are left alone and only the
        // selected index changes. An index of -1 means there is no earlier tag to remove.
        if (!fragment.mIsInitData && fragment.presenter != null) {
            if (fragment.mSelectedSubCategoryIdx > -1) {
                fragment.removeTag(fragment.presenter.getSubViewCategory(fragment.mSelectedSubCategoryIdx).getTag());
            }
            fragment.addTag(fragment.presenter.getSubViewCategory(position).getTag());
            fragment.makeTempSaveTimeLineInfo();
        }
        fragment.mSelectedSubCategoryIdx = position;
    }
}
