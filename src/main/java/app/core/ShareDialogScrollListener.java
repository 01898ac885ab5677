/*
 * Connects RecyclerOnScroll paging to a ShareDialog. The scroll lock flag lives in the dialog's
 * mLockListView, and increasePage advances dialog.page. setMoreScroll re-reads the trimmed search
 * text and requests the next 20 users, starting at offset page*20.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.layout.widget.RecyclerOnScroll;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.ShareDialog;

public class ShareDialogScrollListener implements RecyclerOnScroll.OnScrollLockListener {
    public final ShareDialog dialog;

    public ShareDialogScrollListener(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void setLockScroll(boolean isLockScroll) {
        dialog.mLockListView = isLockScroll;
    }

    @Override
    public boolean isLockScroll() {
        return dialog.mLockListView;
    }

    @Override
    public void setMoreScroll() {
        dialog.inputText = dialog.mBind.shareDialogEditText.getText().toString().trim();
        // Example: page 2 requests 20 users from offset 40, so increasePage must run to move past
        // the current page.
        dialog.mPresenter.requestUserSearch(dialog.inputText, dialog.page * 20, 20);
    }

    @Override
    public void increasePage() {
        dialog.page++;
    }
}
