package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.main.adapter.AlbumListAdapter;

/**
 * 앨범 항목을 클릭하기 위한 리스너입니다.
 */
public class AlbumItemClickListener implements View.OnClickListener {
    public final AlbumListAdapter adapter;
    public final int type;
    public final int position;

    /**
     * @param adapter  앨범리스트 어댑터 设配器
     * @param type     뷰 형 视图型
     * @param position 리스트 내 선택된 앨범 인덱스 选中相册索引列表中
     */
    public AlbumItemClickListener(AlbumListAdapter adapter, int type, int position) {
        this.adapter = adapter;
        this.type = type;
        this.position = position;
    }

    /**
     * 이벤트를 실행하는 함수입니다.
     *
     * @param view 뷰
     */
    @Override
    public void onClick(View view) {
        if (this.type == 1) {
            //일반 항목이라면 아이템을 가져와서 플레이어 콘텐츠로 설정합니다.
            ThumbnailItem item = (ThumbnailItem) this.adapter.dataList.get(position - 1);
            this.adapter.albumInterface.setPlayerContent(item);
        } else {
            this.adapter.albumInterface.showPlaybackSurface();
        }
    }
}
