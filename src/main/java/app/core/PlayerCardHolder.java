/*
 * Mutable holder for one timeline card slot in a data-set adapter: its name, timeline index and
 * count, position, card id and a card list that starts empty. A private ready flag, false at
 * first, is reached only through the static isReady and setReady helpers.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.scene.player.adapter.DataSetAdapter;

import java.util.ArrayList;

public class PlayerCardHolder {
    public final DataSetAdapter adapter;
    public ArrayList<TimelineInfoResponseModel.Card> cards;
    private boolean ready;
    public String name;
    public long timelineIdx;
    public long timelineCount;
    public int position;
    public String cardId;

    public PlayerCardHolder(DataSetAdapter adapter, String name, long timelineIdx, long timelineCount, int position, String cardId) {
        this.adapter = adapter;
        this.cards = new ArrayList<>();
        this.ready = false;
        this.name = name;
        this.timelineIdx = timelineIdx;
        this.timelineCount = timelineCount;
        this.position = position;
        this.cardId = cardId;
    }

    public static boolean isReady(PlayerCardHolder holder) {
        return holder.ready;
    }

    /**
     * Returns the value just stored, so a caller can set and test in one expression.
     */
    public static boolean setReady(PlayerCardHolder holder, boolean ready) {
        holder.ready = ready;
        return ready;
    }
}
