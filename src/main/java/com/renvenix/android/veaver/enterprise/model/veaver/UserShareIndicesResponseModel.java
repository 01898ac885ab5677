/*
 * Maps sharing figures as pairs of the user's own value against the top user's, for shares, sends,
 * per-timeline shares and receives. All are longs that read as 0 when absent.
 */
package com.renvenix.android.veaver.enterprise.model.veaver;

import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class UserShareIndicesResponseModel extends BaseModel {
    private Data data;

    @lombok.Data
    public static class Data {
        private long myShareCount;
        private long topUserShareCount;
        private long mySendCount;
        private long topUserSendCount;
        private long myTimelineShareCount;
        private long topUserTimelineShareCount;
        private long myReceiveCount;
        private long topUserReceiveCount;
    }
}
