/*
 * Reacts to a pick in the knowledge category spinner. It first resets the subcategory spinner.
 * Unless mIsInitData is set, it swaps the tags of the old main and sub category for the new
 * category's tag, saves a temporary timeline snapshot and requests that category's timeline list.
 * The indexes are updated in both cases.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.phase.KnowledgeInfo.KnowledgeInfoFragment;

public class KnowledgeCategoryListener implements ItemClickListener6 {
    public final KnowledgeInfoFragment fragment;

    public KnowledgeCategoryListener(KnowledgeInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        fragment.mKnowledgeInfoSubCategorySpinner.setListEnable(false);
        fragment.mKnowledgeInfoSubCategorySpinner.setTitle(StringXorDecoder2.decode(""));
        fragment.mKnowledgeInfoSubCategorySpinner.setPopUpTitle(fragment.mKnowledgeInfoCategorySpinner.getEntry(position));
        if (!fragment.mIsInitData && fragment.presenter != null) {
            // -1 means nothing is selected. For example, after an earlier pick of position 2 with
            // no subcategory, only main category 2's tag is removed.
            if (fragment.mSelectedCategoryIdx > -1) {
                String tag = fragment.presenter.getMainViewCategory(fragment.mSelectedCategoryIdx).getTag();
                fragment.removeTag(tag);
            }
            if (fragment.mSelectedSubCategoryIdx > -1) {
                String tag = fragment.presenter.getSubViewCategory(fragment.mSelectedSubCategoryIdx).getTag();
                fragment.removeTag(tag);
            }
            int idx = fragment.presenter.getMainViewCategory(position).getIdx();
            String tag = fragment.presenter.getMainViewCategory(position).getTag();
            fragment.addTag(tag);
            fragment.makeTempSaveTimeLineInfo();
            fragment.presenter.requestTimelineList(idx, true);
        }
        fragment.mSelectedCategoryIdx = position;
        fragment.mSelectedSubCategoryIdx = -1;
    }
}
