/*
 * Done button handler for ChoiceDetailActivity that ends the screen with RESULT_OK and a result
 * intent carrying the favorites flag.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog.ChoiceDetailActivity;

public class ChoiceDetailDoneListener implements View.OnClickListener {
    public final ChoiceDetailActivity activity;

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // The selected users go to AuthTokens rather than into the intent; only the favorites flag
        // travels in the result.
        AuthTokens.replaceUsers(activity.mSelectedUserList);
        intent.putExtra(PlayerFactory.decodeText(""), activity.mIsRegistFavorites);
        // The result is set before finish so it is delivered with the closing activity.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    public ChoiceDetailDoneListener(ChoiceDetailActivity activity) {
        this.activity = activity;
    }

}
