/*
 * Declares manage and schedule calls for same-day and reminder notifications, a manage-all call, a
 * type setter, and server notifications with a mark-read flag. Its NotificationType comes from
 * api.models, not the database enum.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic;

import com.elsanor.mobifitnessdemo.api.models.NotificationType;
import com.elsanor.mobifitnessdemo.database.UserNotificationModel;

import java.util.List;

import rx.Observable;

public interface NotificationLogic {
    void manageAllNotifications();

    void manageSameDayNotifications();

    void scheduleSameDayNotifications();

    void manageReminderNotifications();

    void scheduleReminderNotifications();

    void setNotificationType(NotificationType type);

    Observable<List<UserNotificationModel>> getServerNotifications(boolean markAllRead);
}
