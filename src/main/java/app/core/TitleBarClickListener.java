/*
 * Routes clicks on title bar views by view id. The close button finishes a SearchActivity
 * directly; otherwise it calls the title bar listener's left action, or triggers back navigation
 * on the hosting activity when there is no listener. The other left and right controls call the
 * listener's left or right action, and the center area calls the center listener when one is set.
 */
package app.core;

import android.app.Activity;
import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.TitleBarLayout;
import com.renvenix.android.veaver.enterprise.scene.search.search.SearchActivity;

public class TitleBarClickListener implements View.OnClickListener{
    public final TitleBarLayout titleBar;

    public TitleBarClickListener(TitleBarLayout titleBarLayout) {
        this.titleBar = titleBarLayout;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftButtonToClose_imageView: {
                // The check is on the view's context, so it applies only when that context is
                // itself a SearchActivity.
                if(v.getContext() instanceof SearchActivity) {
                    ((SearchActivity) v.getContext()).finish();
                } else {
                    if(TitleBarLayout.getTitleBarListener(this.titleBar) != null) {
                        TitleBarLayout.getTitleBarListener(this.titleBar).onLeftClicked();
                    } else {
                        ((Activity)this.titleBar.mContext).onBackPressed();
                    }
                }
            }
            break;

            case R.id.leftButtonCamera_ImageView:
            case R.id.leftText_textView: {
                // Unlike the close button, these cases call the listener without checking for
                // null, so a title bar listener must be registered while these views can be
                // clicked.
                TitleBarLayout.getTitleBarListener(this.titleBar).onLeftClicked();
            }
            break;

            case R.id.rightText_textView:
            case R.id.setting_TextView:
            case R.id.more_ImageView:
            case R.id.search_ImageView: {
                TitleBarLayout.getTitleBarListener(this.titleBar).onRightClicked();
            }
            break;

            case R.id.titleCenter_Layout: {
                if(TitleBarLayout.getCenterClickListener(this.titleBar) != null) {
                    TitleBarLayout.getCenterClickListener(this.titleBar).onCenterClicked();
                }
            }
            break;

            // Ids not listed are ignored.
            default:
                break;

        }
    }
}
