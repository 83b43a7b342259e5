/*
 * Wraps android.util.Log so nothing is logged unless Config.LOGS_ENABLED is set, replacing null
 * tags and messages with empty strings. Tags from getTag share the "MF::" prefix followed by the
 * class's simple name.
 */
package com.elsanor.mobifitnessdemo.utils

import android.util.Log
import com.elsanor.mobifitnessdemo.application.Config

object LogHelper {

    @JvmStatic
    fun i(tag: String?, message: String?) {
        if (Config.LOGS_ENABLED) {
            Log.i(tag ?: "", message ?: "")
        }
    }

    @JvmStatic
    fun d(tag: String?, message: String?) {
        if (Config.LOGS_ENABLED) {
            Log.d(tag ?: "", message ?: "")
        }
    }


    @JvmStatic
    fun w(tag: String?, message: String?) {
        if (Config.LOGS_ENABLED) {
            Log.w(tag ?: "", message ?: "")
        }
    }

    fun w(tag: String?, message: String?, throwable: Throwable?) {
        if (Config.LOGS_ENABLED) {
            Log.w(tag ?: "", message ?: "", throwable)
        }
    }

    @JvmStatic
    fun e(tag: String?, message: String?) {
        if (Config.LOGS_ENABLED) {
            Log.e(tag ?: "", message ?: "")
        }
    }

    @JvmStatic
    fun getTag(clazz: Class<*>): String {
        return "MF::" + clazz.simpleName
    }

    @JvmStatic
    fun printStackTrace(e: Throwable?) {
        if (Config.LOGS_ENABLED) {
            // A null throwable is ignored.
            e ?: return
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun e(tag: String?, message: String?, e: Throwable?) {
        // The message goes to Log.e, while the throwable's stack trace is printed to standard
        // error rather than passed to Log; both steps are gated by the flag.
        e(tag, message)
        printStackTrace(e)
    }

}
