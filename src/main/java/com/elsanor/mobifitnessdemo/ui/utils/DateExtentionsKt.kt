@file:JvmName("DateExtentionsKt")

package com.elsanor.mobifitnessdemo.ui.utils

import android.content.res.Resources
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.utils.TimeUtils
import org.joda.time.Days
import org.joda.time.DateTime
import org.joda.time.Duration

/**
 * Получить относительное значение или статистическое смещение в отдельного дня или времени в допустимых величинах
 *
 * @param endDate определяет с чем во времени происходит сравнение. По умолчанию текущая дата
 * @param defaultDatePattern формат вывода
 * @return возвращает распределение по дням в отношении endDate ("Вчера", "Сегодня", "Завтра", 11.02.2019)
 * @return возвращает распределение по временам в отношении endDate ("10 часов назад", "30 минут назад", "13:10")
 * */
fun Resources.toRelativeDateTimeFormat(
    startDate: DateTime,
    endDate: DateTime = DateTime.now(),
    defaultDatePattern: String = "dd.MM.yyyy",
    defaultTimePattern: String = "HH:mm"
): String {
    return if (TimeUtils.isSameDay(startDate, endDate))
        toRelativeTimeFormat(
            startDate,
            endDate,
            defaultTimePattern
        )
    else toRelativeDateFormat(
        startDate,
        endDate,
        defaultDatePattern
    )
}

/*** Относительное значение или статистическое смещение времени в допустимых величинах
 * @param startTime засечка времени от которого отсчитывается смещение
 * @param defaultPattern формат вывода если не предусмотрен в приложении
 * @param originTime точка начала отсчета. По умолчанию текущее время.
 * @return возвращает распределение по часам или минутам в отношении originTime
 * */
fun Resources.toRelativeTimeFormat(
    startTime: DateTime,
    originTime: DateTime = DateTime.now(),
    defaultPattern: String = "HH:mm"
): String = when {
    startTime.isAfter(originTime) -> startTime.toString(defaultPattern)
    else -> {
        val duration = Duration(startTime, originTime)
        when {
            duration.standardHours > 0 -> duration.standardHours.toInt().let {
                getQuantityString(R.plurals.hours_ago, it, it)
            }
            else -> duration.standardMinutes.toInt().let {
                getQuantityString(R.plurals.minutes_ago, it, it)
            }
        }
    }
}


fun Resources.toRelativeDateFormat(
    startDate: DateTime,
    originDate: DateTime = DateTime.now(),
    defaultPattern: String = "dd.MM.yyyy"
): String {
    return if (startDate.isAfter(originDate)) toFutureRelativeDateFormat(
        this,
        originDate,
        startDate,
        defaultPattern
    )
    else toPastRelativeDateFormat(this, startDate, originDate, defaultPattern)
}

private fun toFutureRelativeDateFormat(
    resources: Resources,
    originDate: DateTime,
    startDate: DateTime,
    defaultPattern: String
): String {
    val days = Duration(
        originDate.withTimeAtStartOfDay(),
        startDate.withTimeAtStartOfDay()
    ).toStandardDays()
    return when (days.days) {
        0 -> resources.getString(R.string.today)
        1 -> resources.getString(R.string.tomorrow)
        else -> startDate.toString(defaultPattern)
    }
}

private fun toPastRelativeDateFormat(
    resources: Resources,
    startDate: DateTime,
    originDate: DateTime,
    defaultPattern: String
): String {
    val days = Duration(
        startDate.withTimeAtStartOfDay(),
        originDate.withTimeAtStartOfDay()
    )
    return when {
        days.standardDays == 0.toLong() -> resources.getString(R.string.today)
        days.standardDays == 1.toLong() -> resources.getString(R.string.yesterday)
        days.standardDays < 7 -> resources.getQuantityString(
            R.plurals.days_ago,
            days.standardDays.toInt(),
            days.standardDays.toInt()
        )
        else -> startDate.toString(defaultPattern)
    }
}
