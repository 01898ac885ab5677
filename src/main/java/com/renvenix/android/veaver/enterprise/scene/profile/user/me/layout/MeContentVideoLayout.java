/*
 * Gives BaseRelativeLayout the video content layout resource. It also declares the callback that
 * video row holders call to open a row's menu, tagged with a Value and the row's adapter position.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.user.me.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseRelativeLayout;

public class MeContentVideoLayout extends BaseRelativeLayout {

    public enum Value {
        CONTENT
    }

    public interface OnMeListItemClickListener {
        void showMenu(Value value, int position);
    }

    public MeContentVideoLayout(Context context) {
        super(context);
    }

    public MeContentVideoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_me_video_content;
    }
}
