/*
 * Tints the overscroll glow of scroll views and lists with one colour. ScrollView uses the
 * platform setter from Q on; NestedScrollView and older ScrollViews have their glow fields read by
 * reflection; RecyclerView gets a factory that tints each effect it creates.
 */
package com.elsanor.mobifitnessdemo.utils

import android.os.Build
import android.widget.EdgeEffect
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import java.lang.reflect.Field

/**
 * Tints the overscroll glow of scrolling views with the palette colour.
 */
object EdgeEffectViewUtils {

    @JvmStatic
    fun setEdgeGlowColor(scrollView: ScrollView, color: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            scrollView.setEdgeEffectColor(color)
        } else {
            // Below Q, the glow objects are read from the declared fields with these names.
            setEdgeEffectsColor(scrollView, ScrollView::class.java, color, "mEdgeGlowTop", "mEdgeGlowBottom")
        }
    }

    @JvmStatic
    fun setEdgeGlowColor(scrollView: NestedScrollView, color: Int) {
        setEdgeEffectsColor(scrollView, NestedScrollView::class.java, color, "mEdgeGlowTop", "mEdgeGlowBottom")
    }

    @JvmStatic
    fun setEdgeGlowColor(recyclerView: RecyclerView, color: Int) {
        // Only effects created after the factory is set get the colour.
        recyclerView.edgeEffectFactory = object : RecyclerView.EdgeEffectFactory() {
            override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect {
                return EdgeEffect(view.context).apply { tint(this, color) }
            }
        }
    }

    /**
     * Each name is tried separately: a missing field or failed read is logged and the next name is
     * tried, and a null value is skipped.
     */
    private fun setEdgeEffectsColor(view: Any, clazz: Class<*>, color: Int, vararg fieldNames: String) {
        for (name in fieldNames) {
            try {
                val field: Field = clazz.getDeclaredField(name)
                field.isAccessible = true
                (field.get(view) as? EdgeEffect)?.let { tint(it, color) }
            } catch (e: Exception) {
                LogHelper.printStackTrace(e)
            }
        }
    }

    /**
     * Below Lollipop the effect stays untinted.
     */
    private fun tint(edgeEffect: EdgeEffect, color: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            edgeEffect.color = color
        }
    }
}
