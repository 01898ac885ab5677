package app.core;

import android.view.View;

public interface CheckedChangeListener {
    void onCheckedChanged(View view, boolean checked);
}
