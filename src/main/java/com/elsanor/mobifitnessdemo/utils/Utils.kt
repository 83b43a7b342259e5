/*
 * Stateless helpers shared across the app: a network check, notification builder setup that first
 * registers one shared channel, greeting text picked by gender, count words picked from three
 * plural forms, number formatting, and small string utilities. Methods without a Context parameter
 * reach resources through MobiFitnessApplication.getInstance(). createNotificationWithIcons must
 * ensure the channel before building, since on API 26 and later a builder needs a registered
 * channel id.
 */
package com.elsanor.mobifitnessdemo.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.application.Config
import com.elsanor.mobifitnessdemo.application.MobiFitnessApplication
import java.math.BigDecimal
import java.math.RoundingMode
import java.security.MessageDigest
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object Utils {

    @JvmStatic
    fun hasNetworkConnection() : Boolean {
        val connectivityManager = MobiFitnessApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Null when there is no active network; a network that exists but is not connected also
        // gives false.
        val activeNetwork = connectivityManager.activeNetworkInfo
        return activeNetwork != null && activeNetwork.isConnected
    }

    @JvmStatic
    fun getNotificationSoundUri(): Uri {
        return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    }

    @JvmStatic
    fun formatWeight(value: Float): String {
        // Keeps at most one decimal and drops a trailing zero, so 72.0f gives "72" and 72.46f
        // gives "72.5". The decimal mark comes from the default locale.
        val format = DecimalFormat("#.#")
        return format.format(value.toDouble())
    }

    fun shouldGivePoints(description: String?, validExerciseList: List<String>?) : Boolean {
        // the exercise description should contain one of valid exercises
        if (validExerciseList.isNullOrEmpty()) {
            return !description.isNullOrBlank()
        } else {
            return !description.isNullOrBlank()
                    && validExerciseList.any {
                !(it.isBlank()) && description.contains(it, ignoreCase = true)
            }
        }
    }

    @JvmStatic
    fun createNotificationWithIcons(context: Context): NotificationCompat.Builder {
        checkNotificationChannel(context, "general_channel")
        val notificationBuilder = NotificationCompat.Builder(context, "general_channel").setSmallIcon(R.drawable.ic_notification)
        if (Config.hasLargeNotificationIcon()) {
            notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.ic_notification_large))
        }
        return notificationBuilder
    }

    private fun checkNotificationChannel(context: Context?, notificationChannelId : String) {
        if (context != null) {
            val notificationManager: NotificationManager? = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            if (notificationManager != null) {
                // Only "general_channel" is handled; any other id does nothing.
                if (notificationChannelId == "general_channel") {
                    createGeneralNotificationChannel(context, notificationManager)
                }

            }
        }
    }

    @JvmStatic
    fun getUserAppeal(gender: Customer.Gender?, name : String?): String {
        val context = MobiFitnessApplication.getInstance()
        var result = ""
        if (gender != null && gender != Customer.Gender.NONE && !name.isNullOrBlank()) {
            // The array is indexed by ordinal minus one, so the constant at ordinal k reads entry
            // k-1. NONE and a blank name fall to the common appeal instead.
            val genderAppeal = context.resources.getStringArray(R.array.appeal_by_gender)[gender.ordinal - 1]
            result = "$genderAppeal $name"
        } else {
            result = context.getString(R.string.common_user_appeal)
        }
        return result
    }

    @JvmStatic
    fun getHours(context: Context?, count : Int) : String {
        var result = ""
        if (context != null) {
            val appeals = context.resources.getStringArray(R.array.hour_count)
            val appeal: String

            // Picks among three forms: index 0 for 1, 21 or 101; index 1 for 2–4, 22 or 33; index
            // 2 for 0, 5–20, 25, and for any count whose last two digits are 11–14, such as 112.
            // Negative counts always get index 2.
            appeal = if ((6 <= count && 20 >= count) || count % 100 in 11..14) {
                appeals[2]
            } else {
                val ost = count % 10
                if (ost == 1) appeals[0]
                else if (2 <= ost && 4 >= ost) appeals[1]
                else appeals[2]
            }
            result = "$count $appeal"
        }
        return result
    }

    /**
     * Same form selection as getHours, read from the days_count array.
     */
    fun getDays(context: Context?, count : Int) : String {
        var result = ""
        if (context != null) {
            val appeals = context.resources.getStringArray(R.array.days_count)
            val appeal: String

            appeal = if ((6 <= count && 20 >= count) || count % 100 in 11..14) {
                appeals[2]
            } else {
                val ost = count % 10
                if (ost == 1) appeals[0]
                else if (2 <= ost && 4 >= ost) appeals[1]
                else appeals[2]
            }
            result = "$count $appeal"
        }
        return result
    }

    @JvmStatic
    fun getScaledNumber(input: String?): String {
        var result = input ?: ""
        try {
            if (input != null) {
                // valueOf goes through the double's shortest decimal text, so 0.1 stays 0.1. An
                // exact binary expansion would round UP to 0.11.
                val bigDecimal = BigDecimal.valueOf(result.toDouble())
                // UP rounds away from zero: "1.231" gives "1.24" and "-1.231" gives "-1.24".
                // Locale.US keeps a dot separator whatever the device locale.
                val roundedBigDecimal = bigDecimal.setScale(2, RoundingMode.UP)
                result = DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(roundedBigDecimal)
            }
        } catch (e: NumberFormatException) {
            // an unparsable input is returned unchanged
        }

        return result
    }

    @JvmStatic
    fun getFormattedLocale(locale: Locale): String {
        // Gives for example "en-US"; a locale with no country gives "en-".
        return "${locale.language}-${locale.country}"
    }

    fun clearPhoneNumber(confirmPhone: String): String {
        // Removes only parentheses and plus signs; spaces and dashes stay, so "+7 (999) 123"
        // becomes "7 999 123".
        return confirmPhone.replace("\\(|\\)|\\+".toRegex(), "")
    }

    private fun createGeneralNotificationChannel(context: Context, notificationManager: NotificationManager) {
        // Notification channels exist only from API 26.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

        val existingChannel = notificationManager.getNotificationChannel("general_channel")
        // An existing channel is left as it is, so repeated calls register it only once.
        if (existingChannel != null) return

        val channel = NotificationChannel(
            "general_channel",
            context.getString(R.string.notification_channel_message_title),
            NotificationManager.IMPORTANCE_DEFAULT)
        channel.enableLights(true)
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        channel.lightColor = context.getColor(R.color.accent)
        // The pattern alternates off and on durations: no delay, then 300 ms of vibration.
        channel.vibrationPattern = longArrayOf(0L, 300L)
        channel.enableVibration(true)
        notificationManager.createNotificationChannel(channel)
    }

    @JvmStatic
    fun String.toMD5() = MessageDigest.getInstance("MD5").digest(toByteArray()).joinToString("") { "%02x".format(it) }

    @JvmStatic
    fun join(separator: String, strings: MutableList<String>?): String? {
        if (strings != null) {
            // Blank entries are dropped. If nothing remains, the result is null instead of an
            // empty string: ["a", " ", "b"] with ", " gives "a, b".
            return strings.filter { it != null && !it.isBlank() }.joinToString(separator= separator)
                .let { if (it.isBlank())  null else it }
        }
        return null
    }
}
