package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.home.category.UserCurationCategoryListResponseModel;

import java.util.List;

/**
 * [나만의 관점 보기 유저 데이터 영역 MVP 인터페이스]
 */

public interface UserCurationView extends PresenterAware<SelectionView> {


    // 관점 보기 카테고리 목록 조회 성공
    void responseUserCurationViewCategories(UserCurationCategoryListResponseModel userCurationCategoryListResponseModel);

    // 관점 보기 카테고리 목록 조회 재시도
    void retryRequestUserCurationViewCategories();

    // 나만의 관점 보기 추가 성공
    void responseUserCurationRegistSuccess();

    // 나만의 관점 보기 추가 재시도
    void retryRequestUserCurationRegist(List<Integer> addCategories);

    void serverError(ResponseModel model);

    void authFail();
}
