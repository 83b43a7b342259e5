/*
 * Contract for adding, looking up and removing views in a shared container by string tag; Provider
 * exposes one such manager.
 */
package com.elsanor.mobifitnessdemo.ui.common

import android.view.View
import android.view.ViewGroup

interface SharedViewManager {
    fun addView(tag: String, create: (ViewGroup) -> View): Boolean
    fun removeView(tag: String)
    fun getView(tag: String): View?

    interface Provider {
        val sharedViewManager: SharedViewManager
    }
}
