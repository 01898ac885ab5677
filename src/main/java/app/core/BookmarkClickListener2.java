package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.profile.setting.bookmark.UserBookmarkFragment;

/**
 * 북마크 화면의 클릭을 처리하기 위한 클래스입니다.
 */
public class BookmarkClickListener2 implements View.OnClickListener {
    /**
     * 파라미터 설정 함수입니다.
     * @param fragment 북마크 프레그먼트
     * @return 프레그먼트가 null이면 null, 아니면 클래스를 반환합니다.
     */
    public BookmarkClickListener2 setFragment(UserBookmarkFragment fragment) {
        this.fragment = fragment;
        return fragment == null ? null : this;
    }

    /**
     * 클릭 이벤트를 처리하는 함수입니다.
     * @param view 뷰
     */
    @Override
    public void onClick(View view) {
        this.fragment.OnClick(view);
    }

    private UserBookmarkFragment fragment;

}
