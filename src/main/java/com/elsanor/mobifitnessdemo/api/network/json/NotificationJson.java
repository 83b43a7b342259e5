/*
 * Gson model of a notification whose publish date is converted by TimeUtils.serverDateToUtc on
 * each getDate call. The optional data object supplies the type and news id, which default to
 * MESSAGE and 0 when the data, or its type, is missing.
 */
package com.elsanor.mobifitnessdemo.api.network.json;

import com.elsanor.mobifitnessdemo.database.fieldtype.NotificationType;
import com.elsanor.mobifitnessdemo.utils.TimeUtils;

public class NotificationJson {

    public long id;
    public String message;

    private String publishDate;

    public long getDate() {
        return TimeUtils.serverDateToUtc(publishDate);
    }

    private Data data;

    public NotificationType getType() {
        return data != null && data.type != null ? data.type
                : NotificationType.MESSAGE;
    }

    public long getNewsId() {
        return data != null ? data.newsId : 0;
    }

    public static class Data {
        private NotificationType type;
        private long newsId;

        private Data() {}
    }

}
