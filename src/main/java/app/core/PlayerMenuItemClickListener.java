/*
 * Maps a player menu item position to an action on the layout's controller: editing the contents,
 * asking to delete the timeline, or setting the playback speed.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.exoplayer.widget.PlayerControllerLayout;

public class PlayerMenuItemClickListener implements ItemClickListener7 {

    public final PlayerControllerLayout layout;

    public PlayerMenuItemClickListener(PlayerControllerLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onItemClick(int position) {
        // Positions 0 and 1 are content actions and 11 to 13 set the speed, so position 12 sets
        // 1.0x; any other position, such as 2 or 10, does nothing.
        switch (position) {
            case 0:
                PlayerControllerLayout.getController(layout).editContents();
                break;
            case 1:
                PlayerControllerLayout.getController(layout).showDeleteTimelinePopup();
                break;
            case 11:
                PlayerControllerLayout.getController(layout).onChangeSpeed(0.5F);
                break;
            case 12:
                PlayerControllerLayout.getController(layout).onChangeSpeed(1.0F);
                break;
            case 13:
                PlayerControllerLayout.getController(layout).onChangeSpeed(2.0F);
                break;
        }
    }
}
