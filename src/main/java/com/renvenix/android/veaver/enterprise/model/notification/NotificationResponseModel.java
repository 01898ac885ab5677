/*
 * Holds a notification list with a total count and an unread count, and each Notification carries
 * a message, icon URL, status and confirm flags, a registration time and a raw data string.
 */
package com.renvenix.android.veaver.enterprise.model.notification;

import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class NotificationResponseModel extends BaseModel {
    private Data data;

    @lombok.Data
    public static class Data {
        private long count;
        private long unreadCount;
        private List<Notification> notifications;
    }

    @lombok.Data
    public static class Notification {
        private long idx;
        private String messageCode;
        private String message;
        private String iconUrl;
        private String status;
        private String confirmFlag;
        /**
         * Nothing here parses this string; any structure inside it is left to its readers.
         */
        private String data;
        private long regDate;
    }
}
