/*
 * Tracks whether the soft keyboard is shown by watching the content view's layout: any height
 * other than contentHeight counts as shown. The listener hears only about states set after the
 * first one, and past the first measured height only when that height changes.
 */
package com.elsanor.mobifitnessdemo.ui.utils

import android.view.View
import com.elsanor.mobifitnessdemo.utils.LogHelper

class KeyboardTracker(private val contentView: View, private val contentHeight: Int) :
    View.OnLayoutChangeListener {


    companion object {
        private const val TAG = "KeyboardTracker"
    }

    private var previousHeight = 0
    private var state: Boolean? = null
        set(value) {
            // The first non-null value is only recorded. Each later one notifies the listener,
            // even if the value repeats, for example when the height moves between two values that
            // both differ from contentHeight.
            if (field != null && value != null) listener?.invoke(value)
            field = value
        }

    val isShown: Boolean
        get() = state ?: false

    var listener: ((shown: Boolean) -> Unit)? = null

    init {
        val height = contentView.height
        if (height != 0) {
            previousHeight = height
        }
        contentView.addOnLayoutChangeListener(this)
    }

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        val height = contentView.height
        // A zero previous height means no height has been measured yet, so the state is taken from
        // the current height without logging.
        if (previousHeight == 0) {
            state = contentView.height != contentHeight
        } else if (height != previousHeight) {
            state = height != contentHeight
            LogHelper.i(TAG, "keyboard state changed. shown? $state")
        }
        previousHeight = height
    }

}
