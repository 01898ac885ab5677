/*
 * Handles the title bar's left button: a registered title bar listener gets onLeftClicked, and
 * otherwise the context is cast to Activity and its back press runs.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.renvenix.android.veaver.enterprise.common.layout.base.TitleBarLayout;

public class TitleBarBackClickListener implements View.OnClickListener {

    public final TitleBarLayout titleBar;
    public final Context context;

    public TitleBarBackClickListener(TitleBarLayout titleBar, Context context) {
        this.titleBar = titleBar;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // The listener is looked up on each click. Without one, the context must be an Activity or
        // the cast throws.
        if (TitleBarLayout.getTitleBarListener(titleBar) == null){
            ((Activity)context).onBackPressed();
        }else{
            TitleBarLayout.getTitleBarListener(titleBar).onLeftClicked();
        }
    }
}
