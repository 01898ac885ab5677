/*
 * Submit handler for the choice popup's search box that reloads timeline items for the typed text,
 * starting at page 1, with the selected indexes captured at construction.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.common.layout.widget.edittext.TextLimitEditText;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog.ChoicePopupActivity;

import java.util.List;

public class ChoiceSubmitListener2 implements View.OnClickListener {
    public final ChoiceOwner owner;
    public final TextLimitEditText editText;
    public final List selectedIdxs;

    @Override
    public void onClick(View arg0) {
        // When a section range is stored, the request uses only the first timeline id together
        // with the section start and end; otherwise it sends every timeline id.
        if(AuthTokens.isSectionSet()) {
            // This needs at least one timeline id, because get(0) throws on an empty list.
            ChoicePopupActivity.mPresenter.loadPagedTimeline(owner.selectionView.mTimeLineIdxs.get(0), editText.getText().toString(), 1L, selectedIdxs, AuthTokens.getSectionStart(), AuthTokens.getSectionEnd());
        } else {
            ChoicePopupActivity.mPresenter.loadTimelineItems(owner.selectionView.mTimeLineIdxs, editText.getText().toString(), 1L, selectedIdxs);
        }
    }
    public ChoiceSubmitListener2(ChoiceOwner owner, TextLimitEditText editText, List selectedIdxs) {
        this.owner = owner;
        this.editText = editText;
        this.selectedIdxs = selectedIdxs;
    }
}
