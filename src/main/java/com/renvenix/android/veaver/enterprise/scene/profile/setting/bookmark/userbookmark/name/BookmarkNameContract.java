/*
 * Defines the rename contract: the presenter sends a new name for a group index, and the view is
 * told only when the rename succeeds.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.setting.bookmark.userbookmark.name;

import app.core.PresenterAware;
import app.core.ViewAliveAware;

public interface BookmarkNameContract {

    interface Presenter extends ViewAliveAware {
        // 즐겨찾기 그룹 수정 요청
        void requestFavoriteName(final int bookmarkIdx, final String mBookmarkName);
    }

    interface View extends PresenterAware<Presenter> {
        // 즐겨찾기 그룹 수정 요청 콜백
        void successRequestFavoriteName();
    }
}
