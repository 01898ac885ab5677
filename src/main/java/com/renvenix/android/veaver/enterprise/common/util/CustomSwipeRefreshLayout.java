/*
 * Swipe-to-refresh layout that sets its progress spinner colors from the app type reported by
 * GlobalApplication, doing so in both constructors so views made in code or inflated from XML need
 * no extra setup.
 */
package com.renvenix.android.veaver.enterprise.common.util;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.application.GlobalApplication;

public class CustomSwipeRefreshLayout extends SwipeRefreshLayout {

    /**
     * 앱 타입에 따라 SwipeRefreshLayout 에 적용될 색상을 정의합니다.
     */
    public void customSwipeRefreshLayoutColor() {
        // APP_TYPE_KIDO and APP_TYPE_HANABANK each get one color; any other type falls to the last
        // branch, which passes three shades for the spinner to cycle through.
        if (GlobalApplication.getAppType().equals(GlobalApplication.AppType.APP_TYPE_KIDO)) {
            setColorSchemeColors(getResources().getColor(R.color.black));
        }
        else if (GlobalApplication.getAppType().equals(GlobalApplication.AppType.APP_TYPE_HANABANK)) {
            setColorSchemeColors(getResources().getColor(R.color.common_sub_main_color));
        }
        // 그 밖의 앱 타입인 경우
        else {
            setColorSchemeColors(
                    getResources().getColor(R.color.color_common_point),
                    getResources().getColor(R.color.color_common_point_0_6),
                    getResources().getColor(R.color.color_common_point_0_3));
        }
    }

    public CustomSwipeRefreshLayout(Context context) {
        super(context);
        // Runs after super so getResources can resolve the colors.
        customSwipeRefreshLayoutColor();
    }

    public CustomSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        customSwipeRefreshLayoutColor();
    }
}
