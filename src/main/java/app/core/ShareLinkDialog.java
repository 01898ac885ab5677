/*
 * Dialog for sharing a link to a video span given by start and end times, built from a data-bound
 * layout with a single-choice list and cancel and save buttons. Until setmPresenter stores a
 * presenter and marks its view alive, saveLink and reloadShareLink send nothing. Results arrive
 * through the SimpleProgressView methods: showMessage copies and toasts the text, showError offers
 * it through a share chooser, and showLoading, like both of those, closes the dialog.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.databinding.DialogShareLinkBinding;
import com.renvenix.android.veaver.enterprise.scene.common.tutorial.data.TutorialDataModel;

public class ShareLinkDialog extends Dialog implements SimpleProgressView {

    private Context context;

    private PlayerSeekListener presenter;

    private DialogShareLinkBinding binding;

    private ListView listView;
    private TextView cancelButton, saveButton;

    /**
     * Starts at 1, the same row that setupList checks at first.
     */
    private int choiceIdx = 1;

    private long startTime;
    private long endTime;

    public static int getChoiceIdx(final ShareLinkDialog dialog) {
        return dialog.choiceIdx;
    }

    /**
     * Returns the stored value so the call can be used inline.
     */
    public static int setChoiceIdx(final ShareLinkDialog dialog, final int choiceIdx) {
        dialog.choiceIdx = choiceIdx;
        return choiceIdx;
    }

    @Override
    public void showLoading() {
        dismiss();
    }

    @Override
    public void setmPresenter(final PlayerSeekListener presenter) {
        this.presenter = presenter;
        this.presenter.setViewAlive(true);
    }

    @Override
    public void showMessage(final String msg) {
        ViewUtils2.copyText(getContext(), msg);
        ViewUtils2.showToast(getContext().getString(R.string.player_0019));
        dismiss();
    }

    @Override
    public void showError(final String errorMsg, final String extendId) {
        // Sends errorMsg as an intent extra and lets the user pick the receiving app from a
        // chooser titled play_0004. Then the dialog closes.
        Intent intent = new Intent(TutorialDataModel.decode(""));
        intent.addCategory(EnumTriple.xorDecode(""));
        intent.setType(TutorialDataModel.decode(""));
        intent.putExtra(EnumTriple.xorDecode(""), errorMsg);
        getContext().startActivity(Intent.createChooser(intent, getContext().getResources().getString(R.string.play_0004)));
        dismiss();
    }

    private void initDialog() {
        new ViewPresenter2(context, this);

        setupList();
    }

    public void saveLink() {
        if (this.presenter != null) {
            // Only endTime is sent.
            this.presenter.requestById(this.endTime);
        }
    }

    public ShareLinkDialog(Context context, long startPTS, long endPTS) {
        super(context);
        this.context = context;
        this.startTime = startPTS;
        this.endTime = endPTS;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before setContentView and before initDialog, whose setupList
        // reads its views.
        binding = DataBindingUtil.inflate(LayoutInflater.from(this.getContext()), R.layout.dialog_share_link, null, false);
        binding.setDialog(this);

        // This must come before setContentView, because Android refuses window features requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(binding.getRoot());
        // Taps outside the dialog do not close it.
        setCanceledOnTouchOutside(false);

        initDialog();
    }

    private void setupList() {
        String[] from = context.getResources().getStringArray(R.array.share_link_list);

        listView = binding.dialogShareList;
        ArrayAdapter<String> listAdapterString = new ArrayAdapter<>(context, R.layout.simple_list_item_single_choice, from);
        listView.setAdapter(listAdapterString);
        listView.setOnItemClickListener(new ShareLinkItemClickListener(this));
        // Row 1 is checked at the start to match the initial choiceIdx.
        listView.setItemChecked(1, true);
        listView.setEnabled(true);

        cancelButton = binding.myShareCancelTextView;
        cancelButton.setOnClickListener(new DialogCancelClickListener(this));

        saveButton = binding.myShareSaveTextView;
        saveButton.setOnClickListener(new ToggleClickListener(this));
    }

    public void reloadShareLink() {
        if (this.presenter != null) {
            // Fills TextComposer's share format with startTime and then endTime, in that order.
            this.presenter.requestByName(String.format(TextComposer.shareLinkFormat(), startTime, endTime));
        }
    }
}
