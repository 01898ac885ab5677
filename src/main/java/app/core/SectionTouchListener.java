/*
 * Touch listener on a section title row that selects its section when the finger goes down. Only
 * when the adapter's selected index differs does it update that index, tell the edit listener to
 * move to the section and redraw the whole list.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.section.adapter.SectionTitleEditAdapter;

public class SectionTouchListener implements View.OnTouchListener {
    public final int sectionIndex;
    public final SectionTitleEditAdapter adapter;

    public SectionTouchListener(SectionTitleEditAdapter adapter, final int sectionIndex) {
        this.adapter = adapter;
        this.sectionIndex = sectionIndex;
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event)
    {
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                if (this.adapter.mSectionIndex != this.sectionIndex) {
                    this.adapter.mSectionIndex = this.sectionIndex;
                    adapter.mSectionEditListener.onMoveSection(this.sectionIndex);
                    adapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }

        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
