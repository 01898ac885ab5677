/*
 * Shows a toast explaining why a ToMe list row cannot be opened: one message for a matching delete
 * flag and another for a matching hidden flag.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.home.tome.adapter.ToMeListAdapter;

public class ToMeItemStatusClickListener implements View.OnClickListener {
        public final ToMeListAdapter adapter;
        public final int position;

        public ToMeItemStatusClickListener(ToMeListAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            if (adapter.mToMeItemList.get(position).getDeleteFlag().equals(StringDecoder3.decode(""))) {
                ViewUtils2.showToast(adapter.context.getString(R.string.common_0013));
            } else if(adapter.mToMeItemList.get(position).getHiddenFlag().equals(EnumTriple.xorDecode(""))) {
                ViewUtils2.showToast(adapter.context.getString(R.string.common_0014));
            }
        }
    }
