/*
 * Comparator that orders rank entries by their getOrder value, in ascending numeric order.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.model.veaver.VeaverRankInfoResponseModel;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.VeaverRankInfoDialog;

import java.util.Comparator;

public class RankInfoComparator implements Comparator<VeaverRankInfoResponseModel.RankInfo> {
    public final VeaverRankInfoDialog dialog;

    public RankInfoComparator(VeaverRankInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public int compare(VeaverRankInfoResponseModel.RankInfo o1, VeaverRankInfoResponseModel.RankInfo o2) {
        // getOrder is converted with Integer.valueOf and compared as a number. For example, orders
        // 2 and 10 give -1, so 2 sorts first.
        if (Integer.valueOf(o1.getOrder()) > Integer.valueOf(o2.getOrder())) {
            return 1;
        } else if (Integer.valueOf(o1.getOrder()) < Integer.valueOf(o2.getOrder())) {
            return -1;
        }
        return 0;
    }
}
