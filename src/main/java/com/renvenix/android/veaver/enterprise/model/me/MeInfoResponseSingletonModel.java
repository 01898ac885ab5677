/*
 * Keeps one shared object, created on the first getInstance() call, whose meModel field every
 * caller reads and writes through the Lombok getter and setter.
 */
package com.renvenix.android.veaver.enterprise.model.me;

import lombok.Data;

@Data
public class MeInfoResponseSingletonModel {
    private static MeInfoResponseSingletonModel instance;

    private MeProfileInfoResponseModel meModel;

    /**
     * synchronized makes the null check and the creation one step, so concurrent first calls
     * receive the same object.
     */
    public static synchronized MeInfoResponseSingletonModel getInstance() {
        if (instance == null) {
            instance = new MeInfoResponseSingletonModel();
        }
        return instance;
    }
}
