/*
 * Bottom popup offering actions on one content item: report, add to a folder, delete and edit,
 * each keyed by the item's timeline index. showReport and contentsEdit start activities from
 * mActivity, so setActivity must be called first. Deletion has two steps: showDeleteTimelinePopup
 * asks for confirmation and hands position, index and callback to its positive-button listener.
 * requestDeleteTimeline sends the API request with a response callback carrying the same values.
 */
package com.renvenix.android.veaver.enterprise.common.layout.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.MyFolderDialog;
import com.renvenix.android.veaver.enterprise.scene.make.KnowledgeInfoActivity;
import com.renvenix.android.veaver.enterprise.scene.player.report.ReportActivity;

import app.core.ApiRequests;
import app.core.AuthTokens;
import app.core.ContentsPopupClickListener;
import app.core.ContentsPopupClickListener2;
import app.core.CustomAlertDialogBuilder;
import app.core.DeleteCallback;
import app.core.DeleteResponseCallback;
import app.core.DeleteTimelineClickListener3;
import app.core.PopupDismissListener;
import app.core.PopupDismissListener2;
import app.core.PopupIntentClickListener;
import app.core.PopupIntentClickListener2;
import app.core.PopupIntentClickListener3;
import app.core.StringDecoder;

public class ContentsBottomPopup extends CustomBottomPopUp {

    /**
     * Null until setActivity is called; the activity-starting methods dereference it directly.
     */
    public Activity mActivity;

    public ContentsBottomPopup(Context context) {
        super(context);
    }

    public ContentsBottomPopup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setActivity(Activity activity) {
        this.mActivity = activity;
    }

    public void showReport(long timelineIdx) {
        Intent intent = new Intent(mActivity, ReportActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a ReportActivity already in the task, clearing
        // activities above it and delivering the intent through onNewIntent instead of stacking a
        // new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(StringDecoder.xorDecode(""), timelineIdx);
        mActivity.startActivity(intent);
    }

    public void showFolderDialog(long timelineIdx) {
        MyFolderDialog myFolderDialog = new MyFolderDialog(getContext());
        // A transparent window background leaves the dialog's own layout to define its visible
        // shape.
        myFolderDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        myFolderDialog.setTimeLine(timelineIdx);
        // The dismiss listener is bound to this popup, so closing the folder dialog is reported
        // back here.
        myFolderDialog.setOnDismissListener(new PopupDismissListener2(this));
        myFolderDialog.show();
    }

    public void showDeleteTimelinePopup(Context context, int position, long timelineIdx, DeleteCallback callback) {
        AlertDialog dialog = new CustomAlertDialogBuilder(context)
                .setCustomView(LayoutInflater.from(context).inflate(R.layout.layout_common_popup, null))
                .setTitle(R.string.delete)
                .setMessage(R.string.popup_delete_01)
                .setNegativeButton(R.string.cancel, new ContentsPopupClickListener(this))
                .setPositiveButton(R.string.delete, new DeleteTimelineClickListener3(this, position, timelineIdx, callback))
                .show();
        // A dialog's dismiss listener fires on any dismissal, including Back or an outside touch,
        // not only the two buttons.
        dialog.setOnDismissListener(new PopupDismissListener(this));
    }

    public void requestDeleteTimeline(int position, long timelineIdx, DeleteCallback callback) {
        ApiRequests.deleteItem(timelineIdx, new DeleteResponseCallback(this, callback, position, timelineIdx));
    }

    public void contentsEdit(long timelineIdx, long videoIdx, boolean isTemp) {
        Intent makerIntent = new Intent(mActivity, KnowledgeInfoActivity.class);
        makerIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        makerIntent.putExtra(StringDecoder.xorDecode(""), true);
        makerIntent.putExtra(StringDecoder.xorDecode(""), isTemp);
        makerIntent.putExtra(StringDecoder.xorDecode(""), timelineIdx);
        makerIntent.putExtra(StringDecoder.xorDecode(""), videoIdx);

        // A temporary save counts only when both stored strings are non-empty. Otherwise the
        // editor opens directly with request code 5000, and its result returns to mActivity's
        // onActivityResult.
        if (!TextUtils.isEmpty(AuthTokens.getTempSaveVideo()) && !TextUtils.isEmpty(AuthTokens.getTempSaveTimeline())) {
            // If the edited item is the temporarily saved one, a yes/no dialog is shown with the
            // intent given to both answers. For any other item, a cancel-or-continue dialog is
            // shown with the intent given only to the positive button.
            if (timelineIdx == AuthTokens.getSavedTimelineIdx()) {
                new CustomAlertDialogBuilder(mActivity)
                        .setCustomView(LayoutInflater.from(mActivity).inflate(R.layout.layout_common_popup, null))
                        .setTitle(R.string.maker_0125)
                        .setMessage(R.string.maker_0126)
                        .setNegativeButton(R.string.no, new PopupIntentClickListener3(this, makerIntent))
                        .setPositiveButton(R.string.yes, new PopupIntentClickListener(this, makerIntent))
                        .show();
            } else {
                new CustomAlertDialogBuilder(mActivity)
                        .setCustomView(LayoutInflater.from(mActivity).inflate(R.layout.layout_common_popup, null))
                        .setTitle(R.string.maker_0122)
                        .setMessage(R.string.maker_0123)
                        .setNegativeButton(R.string.cancel, new ContentsPopupClickListener2(this))
                        .setPositiveButton(R.string.maker_0124, new PopupIntentClickListener2(this, makerIntent))
                        .show();
            }
        } else {
            mActivity.startActivityForResult(makerIntent, 5000);
        }
    }
}
