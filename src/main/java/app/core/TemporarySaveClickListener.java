/*
 * Click listener for a temporarily saved content row. It keeps the holder but, when clicked, only
 * shows the etc_exception_0005 toast and never touches the holder.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.make.main.adapter.holder.TemporarySaveContentHolder;

public class TemporarySaveClickListener implements View.OnClickListener {
    public final TemporarySaveContentHolder holder;

    public TemporarySaveClickListener(TemporarySaveContentHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        ViewUtils2.showToast(R.string.etc_exception_0005);
    }
}
