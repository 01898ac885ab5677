/*
 * Model contract whose four request methods each take a device token first; it also inherits
 * ViewAliveAware.
 */
package app.core;

import java.util.List;

public interface BaseModel2 extends ViewAliveAware {

    void requestInfo(String deviceToken);

    void requestSave(String deviceToken, Long parentIdx, long idx, String title, long fileIdx, long index);

    void requestDetail(String deviceToken);

    void requestAddItems(String deviceToken, Long parentIdx, List<Long> idxList, String title);
}
