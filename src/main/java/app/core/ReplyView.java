package app.core;

public interface ReplyView extends ViewAliveAware{
    void addReplyWithTime(int position, long bonusTime, long bonusAmount, long replyIdx, String replyContent);
    void refresh();
    void updateReply(int position, long replyIdx, long replyTime, String replyContent);
    void updatePosition(long replyIdx, int toPosition);
    void showMessage(String message);
    void showToast(String message);
    void setShareInfo(long userIdx, long timelineIdx, String friendlyId, String title, boolean showShareButton, boolean isOpened);
    void showItem(long replyTime, String replyContent, long replyIdx, boolean isThread);
    void removeItem(long bonusIdx);
    void selectItem(long bonusIdx, int position);
    void openLink(String url);
    void showDialog(String replyContent);
}
