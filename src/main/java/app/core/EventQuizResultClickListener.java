package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.player.layout.V2EventLayout;

/**
 * Opens a quiz result screen for the layout's event, picking the short-answer or the
 * multiple-choice result by the quiz event's type.
 */
public class EventQuizResultClickListener implements View.OnClickListener {
    public final V2EventLayout layout;

    @Override
    public void onClick(View view) {
        // Every type other than this decoded constant goes to the multiple-choice branch; equals
        // is called on getType, so the type must not be null.
        if(layout.quizEvent.getType().equals(PlayerFactory.decodeText(""))){
            layout.nextPlayerFragment.moveEventQuizShortResult(layout.event.getEventIdx());
        }else{
            layout.nextPlayerFragment.moveEventQuizMulipleResult(layout.event.getEventIdx());
        }
    }

    public EventQuizResultClickListener(V2EventLayout layout) {
        this.layout = layout;
    }
}
