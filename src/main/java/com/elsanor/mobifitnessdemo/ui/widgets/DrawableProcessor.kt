package com.elsanor.mobifitnessdemo.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Loads drawables for the palette-aware widgets and tints them. Every loaded drawable is mutated,
 * so tinting it leaves the other users of the same resource alone; the tint setters change the
 * drawable they are given and return it.
 */
class DrawableProcessor(private val context: Context) {

    fun getDrawable(@DrawableRes resId: Int): Drawable? =
        AppCompatResources.getDrawable(context, resId)?.mutate()

    fun getDrawableWithTint(@DrawableRes resId: Int, @ColorInt color: Int): Drawable {
        val drawable = requireNotNull(getDrawable(resId)) { "No drawable for resource $resId" }
        DrawableCompat.setTint(drawable, color)
        return drawable
    }

    fun setTint(drawable: Drawable?, @ColorInt color: Int): Drawable? {
        drawable ?: return null
        DrawableCompat.setTint(drawable.mutate(), color)
        return drawable
    }

    fun setTintList(drawable: Drawable?, colors: ColorStateList?): Drawable? {
        drawable ?: return null
        DrawableCompat.setTintList(drawable.mutate(), colors)
        return drawable
    }

    companion object {
        fun with(context: Context) = DrawableProcessor(context)
    }
}
