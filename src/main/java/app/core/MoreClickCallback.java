package app.core;

/**
 * 더보기 클릭 콜백
 */

public interface MoreClickCallback {
    public void onMorClicked(long replyId, int viewPosition);
}
