package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.account.login.LoginActivity;

/**
 * 로그인 페이지 내부에서 사용되는 버튼의 클릭 이벤트를 처리하기 위한 클래스입니다.
 */
public class LoginClickListener4 implements View.OnClickListener {
    /**
     * 파라미터 설정 함수입니다.
     * @param activity 로그인 액티비티
     * @return 액티비티가 null이면 null, 아니면 클래스를 반환합니다.
     */
    public LoginClickListener4 setActivity(LoginActivity activity) {
        this.activity = activity;
        return activity == null ? null : this;
    }

    /**
     * 클릭 이벤트를 처리하는 함수입니다.
     * @param view 뷰
     */
    @Override
    public void onClick(View view) {
        this.activity.onClick(view);
    }

    private LoginActivity activity;

}
