/*
 * Click handler that answers every click by showing one fixed toast message taken from the app's
 * string resources; the adapter it receives is kept in a public field.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.home.assigned.adapter.AssignedListAdapter;

public class AssignedErrorClickListener implements View.OnClickListener {

    public final AssignedListAdapter adapter;

    public AssignedErrorClickListener(AssignedListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        ViewUtils2.showToast(R.string.etc_exception_0005);
    }
}
