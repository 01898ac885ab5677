/*
 * Each tap on the bound view shows a fixed toast, read from the string resources through
 * ViewUtils2, and changes no list state.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.home.adapter.UserCurationListAdapter;

public class CurationErrorClickListener implements View.OnClickListener {

    public final UserCurationListAdapter adapter;

    public CurationErrorClickListener(UserCurationListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        ViewUtils2.showToast(R.string.etc_exception_0005);
    }
}
