/*
 * Handles a click by starting an activity from the captured MapActivity, using an implicit intent
 * whose action and category come from decode helpers.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.map.MapActivity;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.BySharedUserItem;

public class MapActivityClickListener implements View.OnClickListener {

    public final MapActivity activity;

    public MapActivityClickListener(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(DisplayUtils.toReadableText(""));
        intent.addCategory(BySharedUserItem.decodeXorString(""));
        // If no installed activity matches this intent, startActivity throws
        // ActivityNotFoundException.
        activity.startActivity(intent);
    }
}
