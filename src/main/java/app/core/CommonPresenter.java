/*
 * Presenter that registers itself with its view holder on construction and keeps a flag, set
 * through setViewAlive, telling whether that view is still alive.
 */
package app.core;

import android.content.Context;

public class CommonPresenter implements ExtendedCallback2 {

    private boolean viewAlive = true;

    private Context context;

    private ViewPresenterHolder view;

    public CommonPresenter(Context context, ViewPresenterHolder view) {
        this.context = context;
        this.view = view;
        this.view.setmPresenter(this);
    }


    /**
     * @param viewAlive 프리젠터가 관리하는 뷰의 생존여부
     */
    @Override
    public void setViewAlive(boolean viewAlive) {
        this.viewAlive = viewAlive;
    }

}
