/*
 * On click, adds every user in the activity's keyword search adapter to the selection; does
 * nothing while that adapter is null.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.model.search.UserChoiceResponseModel;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog.ChoicePopupActivity;

import java.util.ArrayList;

public class AllSelectClickListener implements View.OnClickListener {
    public final ChoicePopupActivity activity;

    public AllSelectClickListener(ChoicePopupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.mSearchUserKeyWordAdapter != null) {
            // Passes a new ArrayList copy of the adapter's list, so addAllUser works on a separate
            // list object.
            activity.addAllUser(new ArrayList<UserChoiceResponseModel.User>(activity.mSearchUserKeyWordAdapter.mSearchUserModelList));
        }
    }
}
