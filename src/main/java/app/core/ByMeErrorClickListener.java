/*
 * Click handler that ignores the clicked view and the stored adapter and only shows a fixed error
 * toast taken from string resources.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.home.byme.adapter.ByMeListAdapter;

public class ByMeErrorClickListener implements View.OnClickListener {

    public final ByMeListAdapter adapter;

    public ByMeErrorClickListener(ByMeListAdapter adapter) {
        this.adapter =  adapter;
    }

    @Override
    public void onClick(View v) {
        ViewUtils2.showToast(R.string.etc_exception_0005);
    }
}
