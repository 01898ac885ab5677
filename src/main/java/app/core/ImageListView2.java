package app.core;

import java.util.List;

/**
 * [이미지 목록 MVP 인터페이스]
 */
public interface ImageListView2 extends PresenterAware<MarkerInterfaceK> {

    //이미지 링크 리스트 처리
    void responseImageList(List<String> imageLinkList);

    void setChangeCount(int cnt);
}
