/*
 * Repeats an action on the main thread every timeout milliseconds while the owner is resumed and
 * enabled is true. The timer observes the owner's lifecycle from construction, so it starts on
 * resume and cancels on pause.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

/** Таймер, привязанный к [LifecycleOwner], т.е. действующий в пределах видимости UI. */
class LifeCycleTimer(
        private val owner: LifecycleOwner,
        private val timeout: Long,
        private val action: () -> Unit
) : LifecycleObserver {

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Runs the action only while enabled, then reposts itself, which is what makes the timer
     * repeat.
     */
    private val timerTask: Runnable = object : Runnable {
        override fun run() {
            if (enabled) action()
            scheduleTimer()
        }
    }

    var enabled: Boolean = true
        set(value) {
            field = value
            scheduleTimer()
        }

    init {
        owner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        scheduleTimer()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        handler.removeCallbacks(timerTask)
    }

    /**
     * Cancels any pending run first, so at most one run is queued and each call restarts the full
     * timeout.
     */
    fun scheduleTimer() {
        handler.removeCallbacks(timerTask)
        if (enabled && owner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            handler.postDelayed(timerTask, timeout)
        }
    }
}
