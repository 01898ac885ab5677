/*
 * Orders timelines by registration date, newest first: a later date sorts earlier and equal dates
 * compare as 0.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.model.setting.UserGuideResponseModel;
import com.renvenix.android.veaver.enterprise.scene.make.main.KnowledgeListFragment;

import java.util.Comparator;

public class TimelineRegDateComparator implements Comparator<UserGuideResponseModel.Timelines> {
    public final KnowledgeListFragment fragment;

    public TimelineRegDateComparator(KnowledgeListFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public int compare(UserGuideResponseModel.Timelines o1, UserGuideResponseModel.Timelines o2) {
        // Example: dates 200 and 100 return -1, so the 200 entry comes first; comparing directly
        // avoids any overflow a subtraction could give.
        if (o1.getRegDate() < o2.getRegDate()) {
            return 1;
        } else if (o1.getRegDate() > o2.getRegDate()) {
            return -1;
        } else {
            return 0;
        }
    }
}
