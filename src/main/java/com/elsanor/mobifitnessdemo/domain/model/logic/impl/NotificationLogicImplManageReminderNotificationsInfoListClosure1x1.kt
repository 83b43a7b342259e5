/*
 * Captures List<ReminderInfo> as a Gson type token, so deserialization keeps the element type.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.google.gson.reflect.TypeToken
import com.elsanor.mobifitnessdemo.api.dto.ReminderInfo

class NotificationLogicImplManageReminderNotificationsInfoListClosure1x1: TypeToken<List<ReminderInfo>>()
