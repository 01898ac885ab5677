/*
 * Click listener that finishes the given activity and then clears the static
 * ViewUtils2.finishDialog reference.
 */
package app.core;

import android.app.Activity;
import android.view.View;

public final class FinishClickListener implements View.OnClickListener {
    public final Activity activity;

    public FinishClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
        ViewUtils2.finishDialog = null;
    }
}
