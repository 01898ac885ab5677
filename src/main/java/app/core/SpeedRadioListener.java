/*
 * Keeps the three speed buttons of a CustomBottomPopUp in step with the radio group's selection,
 * then closes the popup with the constant for the chosen speed.
 */
package app.core;

import android.widget.RadioGroup;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.widget.CustomBottomPopUp;

public class SpeedRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final CustomBottomPopUp popup;


    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Each case checks one button and unchecks the other two before calling hide, so exactly
        // one of the three ends up checked. An id outside the three returns without touching the
        // buttons or hiding the popup.
        switch (i) {
            case R.id.speed_radio_button_01:
                this.popup.mSpeed_buutton_1.setChecked(true);
                this.popup.mSpeed_buutton_2.setChecked(false);
                this.popup.mSpeed_buutton_3.setChecked(false);
                // hide receives the constant that matches the checked button; for example,
                // selecting speed_radio_button_02 passes SPEED_2_BUTTON.
                this.popup.hide(CustomBottomPopUp.SPEED_1_BUTTON);
                return;
            case R.id.speed_radio_button_02:
                this.popup.mSpeed_buutton_1.setChecked(false);
                this.popup.mSpeed_buutton_2.setChecked(true);
                this.popup.mSpeed_buutton_3.setChecked(false);
                this.popup.hide(CustomBottomPopUp.SPEED_2_BUTTON);
                return;
            case R.id.speed_radio_button_03:
                this.popup.mSpeed_buutton_1.setChecked(false);
                this.popup.mSpeed_buutton_2.setChecked(false);
                this.popup.mSpeed_buutton_3.setChecked(true);
                this.popup.hide(CustomBottomPopUp.SPEED_3_BUTTON);
                return;
            default:
                return;
        }
    }

    public SpeedRadioListener(CustomBottomPopUp customBottomPopUp) {
        this.popup = customBottomPopUp;
    }
}
