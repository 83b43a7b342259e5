/*
 * Keeps a tag-to-view map that mirrors the views it added to one container. addView builds a view
 * through the callback only when the gate allows it and the tag is new; removeView drops both the
 * map entry and the child view.
 */
package com.elsanor.mobifitnessdemo.ui.common

import android.view.View
import android.view.ViewGroup

class SharedViewManagerImpl(
    private val container: ViewGroup,
    private val isAddAllowed: () -> Boolean = { true },
) : SharedViewManager {
    private val sharedViewsMap: MutableMap<String, View> = mutableMapOf()

    override fun addView(tag: String, create: (ViewGroup) -> View): Boolean {
        // Both checks run before create, so a refused call builds nothing and returns false.
        if (!isAddAllowed()) return false
        if (sharedViewsMap.containsKey(tag)) return false
        val view = create(container)
        container.addView(view)
        sharedViewsMap[tag] = view
        return true
    }

    override fun removeView(tag: String) {
        sharedViewsMap.remove(tag)?.let { container.removeView(it) }
    }

    override fun getView(tag: String): View? = sharedViewsMap[tag]
}
