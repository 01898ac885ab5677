/*
 * Applies a date picked in the dialog to the vote form. It writes the date and the time into two
 * separate text views, each with its own format pattern, and stores the moment as epoch
 * milliseconds in the fragment's limitDate.
 */
package app.core;

import com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog;
import com.renvenix.android.veaver.enterprise.scene.make.phase.board.add.AddVoteFragment;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateSelectListener implements SingleDateAndTimePickerDialog.Listener {
    public final AddVoteFragment fragment;

    @Override
    public void onDateSelected(Date date) {
        this.fragment.mBinding.makerVideoVoteLimitDateTextView.setText(new SimpleDateFormat(DisplayUtils.toReadableText("")).format(date));
        this.fragment.mBinding.makerVideoVoteLimitTimeTextView.setText(new SimpleDateFormat(XorStringDecoder2.decode("")).format(date));
        // limitDate keeps the full instant, so the two text views are for display only.
        this.fragment.limitDate = date.getTime();
        AppLog.errorTagged(DisplayUtils.toReadableText(""), "" + this.fragment.limitDate);
    }

    public DateSelectListener(AddVoteFragment addVoteFragment) {
        this.fragment = addVoteFragment;
    }
}
