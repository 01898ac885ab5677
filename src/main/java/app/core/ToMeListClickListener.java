/*
 * Shows the etc_exception_0005 string resource as a toast on any click, whichever view was
 * clicked.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.home.tome.adapter.ToMeListAdapter;

public class ToMeListClickListener implements View.OnClickListener {

    public final ToMeListAdapter adapter;

    public ToMeListClickListener(ToMeListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View arg0) {
        // The click reads nothing from the adapter; the toast is the same for every row.
        ViewUtils2.showToast(R.string.etc_exception_0005);
    }
}
