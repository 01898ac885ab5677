/*
 * Binds the dialog_share layout, the largest in this group, with thirteen views published as
 * public fields. These cover cancel and done controls, two EditTexts, employee count and selection
 * texts, important and normal layouts with their texts, a radio button layout, a select-all
 * control and a user RecyclerView. A ShareDialog can be attached through setVariable or setDialog.
 * As in the other dialogs, all factories funnel into the tag-checked bind(View,
 * DataBindingComponent), and the constructor casts each slot of the mapped array into its field
 * before scheduling a pass.
 */
package com.renvenix.android.veaver.enterprise.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.ShareDialog;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.ViewAnimations;

public class DialogShareBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    /**
     * Holds the ShareDialog given to setDialog; this class never reads it back.
     */
    private ShareDialog mDialog;
    private final RelativeLayout mboundView0;
    public final TextView shareDialogCancelTextView;
    public final TextView shareDialogDoneButtonTextView;
    public final EditText shareDialogEditText;
    public final TextView shareDialogEmployeeTotalCountTextView;
    public final LinearLayout shareDialogImportantLayout;
    public final TextView shareDialogImportantTextView;
    public final EditText shareDialogMessageEditText;
    public final LinearLayout shareDialogNormalLayout;
    public final TextView shareDialogNormalTextView;
    public final LinearLayout shareDialogRadioButtonLayout;
    public final TextView shareDialogSelectAllTextView;
    public final TextView shareDialogSelectedEmployeeTextView;
    public final RecyclerView shareDialogUserListRecyclerView;

    public DialogShareBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Fourteen slots: the root at 0 and the thirteen published views at 1 to 13. The count
        // must stay one above the highest index in sViewsWithIds, or mapBindings has no slot for
        // the last view.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);

        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's layout tag is cleared here, after bind matched it, and before setRootTag
        // attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.shareDialogCancelTextView = (TextView) bindings[1];
        this.shareDialogDoneButtonTextView = (TextView) bindings[2];
        this.shareDialogEditText = (EditText) bindings[3];
        this.shareDialogEmployeeTotalCountTextView = (TextView) bindings[4];
        this.shareDialogImportantLayout = (LinearLayout) bindings[5];
        this.shareDialogImportantTextView = (TextView) bindings[6];
        this.shareDialogMessageEditText = (EditText) bindings[7];
        this.shareDialogNormalLayout = (LinearLayout) bindings[8];
        this.shareDialogNormalTextView = (TextView) bindings[9];
        this.shareDialogRadioButtonLayout = (LinearLayout) bindings[10];
        this.shareDialogSelectAllTextView = (TextView) bindings[11];
        this.shareDialogSelectedEmployeeTextView = (TextView) bindings[12];
        // Each cast relies on the layout declaring that exact widget type for the ID mapped to the
        // slot; for example, slot 13 must be a RecyclerView or construction throws
        // ClassCastException.
        this.shareDialogUserListRecyclerView = (RecyclerView) bindings[13];
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Index 0 is reserved for the root; the other entries are numbered 1 to 13 and match the
        // constructor's casts one for one.
        sViewsWithIds.put(R.id.dialog_share_root, 0);
        sViewsWithIds.put(R.id.shareDialogCancel_textView, 1);
        sViewsWithIds.put(R.id.shareDialogDoneButton_textView, 2);
        sViewsWithIds.put(R.id.shareDialogEditText, 3);
        sViewsWithIds.put(R.id.shareDialogEmployeeTotalCountTextView, 4);
        sViewsWithIds.put(R.id.shareDialogImportant_layout, 5);
        sViewsWithIds.put(R.id.shareDialogImportantTextView, 6);
        sViewsWithIds.put(R.id.shareDialogMessageEditText, 7);
        sViewsWithIds.put(R.id.shareDialogNormal_layout, 8);
        sViewsWithIds.put(R.id.shareDialogNormalTextView, 9);
        sViewsWithIds.put(R.id.shareDialogRadioButtonLayout, 10);
        sViewsWithIds.put(R.id.shareDialogSelectAll_textView, 11);
        sViewsWithIds.put(R.id.shareDialogSelectedEmployeeTextView, 12);
        // Reordering these indices without changing the constructor would put the wrong views into
        // the public fields.
        sViewsWithIds.put(R.id.shareDialogUserListRecyclerView, 13);
    }

    /**
     * Writes flag 2 under the lock and requests a rebind. Because the constructor ends with this
     * call, every new binding reports pending work until the first pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * True whenever any flag bit is set, so it stays true from invalidateAll until executeBindings
     * resets the value to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public static DialogShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<DialogShareBinding>inflate(inflater, R.layout.dialog_share, root, attachToRoot);
    }

    /**
     * Inflates with no parent and binds with the default component; a tag mismatch surfaces as the
     * exception from bind.
     */
    public static DialogShareBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_share, null, false));
    }

    public static DialogShareBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds the binding only when the view's tag equals the text from
     * ProfileAlbumContract.xorDecodeText. Otherwise it throws a RuntimeException whose message is
     * a decoded prefix followed by the tag found, so a missing tag shows as null.
     */
    public static DialogShareBinding bind(View view, DataBindingComponent bindingComponent) {
        if (ProfileAlbumContract.xorDecodeText("").equals(view.getTag())) {
            return new DialogShareBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().insert(0, ViewAnimations.reverseXorString("")).append(view.getTag()).toString());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * ID 5 is the only one handled, here carrying a ShareDialog. setVariable(5, dialog) returns
     * true after storing it, and any other ID, such as 21, returns false. A non-ShareDialog value
     * under 5 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 5:
                setDialog((ShareDialog) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * No expressions are bound, so a pass only swaps the flags to 0 under the lock.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Stores the dialog only; no rebind is requested and the flags stay as they were.
     */
    public void setDialog(ShareDialog Dialog) {
        this.mDialog = Dialog;
    }
}
