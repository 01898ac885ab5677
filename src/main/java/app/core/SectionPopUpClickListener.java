/*
 * Toggles section repeat from a CustomBottomPopUp. When the section button is selected, a click
 * turns section mode off. It shows the empty-time view, deselects the button, sets the repeat
 * layout background to common_dddddd, hides the section time row, removes two stored keys and
 * tells the listener false. Otherwise it hides the pop-up and tells the listener true.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.widget.CustomBottomPopUp;
import com.renvenix.android.veaver.enterprise.model.video.ViewCategory;
import com.renvenix.android.veaver.enterprise.scene.profile.item.mapper.ProfileItemMapper;

public class SectionPopUpClickListener implements View.OnClickListener {
    private final CustomBottomPopUp popUp;

    public SectionPopUpClickListener(CustomBottomPopUp popUp) {
        this.popUp = popUp;
    }

    @Override
    public void onClick(View v) {
        if (this.popUp.mSectionButton.isSelected()) {
            this.popUp.mEmptyTime.setVisibility(View.VISIBLE);
            this.popUp.mSectionButton.setSelected(false);
            this.popUp.mPlayerRepeatLayout.setBackgroundColor(this.popUp.getContext().getResources().getColor(R.color.common_dddddd));
            this.popUp.mSectionTimelayout.setVisibility(View.GONE);
            // The two stored keys are removed through AuthTokens only on the path that turns
            // section mode off.
            AuthTokens.removeKey(ViewCategory.decodeString(""));
            AuthTokens.removeKey(ProfileItemMapper.unscrambleText(""));
            if (this.popUp.sectionChoiceListener != null) this.popUp.sectionChoiceListener.onSectionChanged(false);
        } else {
            this.popUp.hide();
            // The button's selected state is not changed on this path; the listener receives true
            // after the pop-up is hidden.
            if (this.popUp.sectionChoiceListener != null) this.popUp.sectionChoiceListener.onSectionChanged(true);
        }

    }
}
