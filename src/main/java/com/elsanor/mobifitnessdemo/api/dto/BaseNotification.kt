package com.elsanor.mobifitnessdemo.api.dto

import android.app.Notification
import android.content.Context

import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper

/**
 * A local notification the app shows at [date] (millis).
 */
interface BaseNotification {

    val date: Long

    fun getNotification(context: Context, spellingResHelper: SpellingResHelper): Notification
}
