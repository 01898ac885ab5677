/*
 * Shows the knowledge info step of the maker on its own, giving KnowledgeInfoFragment the
 * launching intent's extras as its arguments, or an empty bundle when there are none.
 */
package com.renvenix.android.veaver.enterprise.scene.make;

import android.os.Bundle;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.make.base.MakerBaseActivity;
import com.renvenix.android.veaver.enterprise.scene.make.phase.KnowledgeInfo.KnowledgeInfoFragment;

public class KnowledgeInfoActivity extends MakerBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maker);

        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            bundle = new Bundle();
        }
        getFragmentController().pushFragmentWithArgs(KnowledgeInfoFragment.class, R.id.content_layout, true, bundle);
    }
}
