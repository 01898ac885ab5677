/*
 * Click handler that clears AuthTokens' group B state, then forwards the click to the fragment's
 * new-content button layout so that button's own listener carries out the action.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.main.KnowledgeListFragment;

@SuppressWarnings("FieldCanBeLocal")
public class NewContentClickListener implements View.OnClickListener {
    public final KnowledgeListFragment fragment;

    public NewContentClickListener(KnowledgeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AuthTokens.clearGroupB();
        fragment.mBinding.newKnowledgeInclude.makerNewContentButtonLayout.callOnClick();
    }
}
