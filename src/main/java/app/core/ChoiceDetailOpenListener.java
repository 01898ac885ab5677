/*
 * Opens the choice detail screen from the choice popup when at least one user is selected. The
 * selection goes over through AuthTokens, and the favorites count and a mode flag go as intent
 * extras.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog.ChoiceDetailActivity;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog.ChoicePopupActivity;

@SuppressWarnings("FieldCanBeLocal")
public class ChoiceDetailOpenListener implements View.OnClickListener {
    public final ChoicePopupActivity activity;

    public ChoiceDetailOpenListener(ChoicePopupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // With an empty selection the click does nothing.
        if (activity.mSelectedUserList.size() > 0) {
            try {
                Intent intent = new Intent(activity.getApplicationContext(), ChoiceDetailActivity.class);
                // The selected users reach the detail screen through AuthTokens.replaceUsers, not
                // as an intent extra.
                AuthTokens.replaceUsers(activity.mSelectedUserList);
                intent.putExtra(CryptoHelper.xorChars(""), activity.mFavoritesCount);
                // The flag is true only when the popup's static choice mode equals 4.
                intent.putExtra(TimeRange.decodeString(""), ChoicePopupActivity.mChoiceMode == 4);
                // The result comes back to the popup under request code 54356. Any exception while
                // building or starting the intent is printed and swallowed.
                activity.startActivityForResult(intent, 54356);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
