/*
 * Maps one reward's detail: main type, name, description, image path and regDate. These are
 * wrapped in Data.reward, which stays null when the reply omits it.
 */
package com.renvenix.android.veaver.enterprise.model.veaver;

import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class UserRewardDetailResponseModel extends BaseModel {
    private Data data;

    @lombok.Data
    public static class Data {
        private Reward reward;
    }

    @lombok.Data
    public static class Reward {
        private String rewardMainType;
        private String name;
        private String description;
        private String imgPath;
        private long regDate;
    }
}
