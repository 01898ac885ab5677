/*
 * Keeps a CommonTab's radio buttons exclusive. On each check change it bolds the checked button,
 * stores its index as the selected position and notifies the tab listener. Every other button is
 * set back to normal and unchecked.
 */
package app.core;

import android.graphics.Typeface;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.renvenix.android.veaver.enterprise.common.layout.widget.CommonTab;

public class TabCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final CommonTab tab;

    public TabCheckedChangeListener(CommonTab tab){
        this.tab = tab;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int i =0;

        while (i < tab.getChildCount()) {
            // Each child is cast to RadioButton, so the tab must contain only radio buttons.
            RadioButton radioButton = (RadioButton) tab.getChildAt(i);

            // An uncheck event sends every button to the else branch, including the one that
            // fired.
            if ((radioButton.getId() == buttonView.getId()) && isChecked) {//현재 토글된 테그가 무엇이지..
                radioButton.setTypeface(null, Typeface.BOLD);
                CommonTab.setSelectedPosition(tab, tab.indexOfChild(buttonView));

                if(CommonTab.getOnTabSelectedListener(tab) != null){
                    CommonTab.getOnTabSelectedListener(tab).onTabSelected(tab, CommonTab.getSelectedPosition(tab));
                }
            } else {
                radioButton.setTypeface(null, Typeface.NORMAL);
                // The listener is removed while unchecking so setChecked does not call back into
                // this method, and it is then put back.
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(false);
                radioButton.setOnCheckedChangeListener(CommonTab.getCheckedChangeListener(tab));
            }

            i++;
        }
    }
}
