/*
 * Shows and hides the soft keyboard for an activity, fragment or view. The companion's extension
 * functions set the window's soft-input mode and call InputMethodManager. An instance observes one
 * lifecycle owner: on resume it shows the keyboard for its activity or fragment, and on pause it
 * hides it. When both are set, the activity is used. Setting a new owner first detaches from the
 * previous one, so only one lifecycle is observed at a time.
 */
package com.elsanor.mobifitnessdemo.ui.utils

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

/**
 * Вспомогательный класс для установки правильной видимости клавиатуры для активити / фрагмента
 * */
class KeyboardHelper : LifecycleObserver {

    companion object {

        fun Fragment.showKeyboard() {
            // The host activity is tried first. Only a fragment with no activity falls back to the
            // view that has focus inside its own view.
            activity?.let { showKeyboard(it) } ?: view?.findFocus()
                ?.let { it.showKeyboard() }

        }

        /**
         * Установить видимость клавиатуры для данной активити
         * */
        fun showKeyboard(activity: FragmentActivity?) {
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            activity?.currentFocus?.let {
                it.showKeyboard()
            }
        }

        /**
         * Установить видимость для данной view
         * */
        fun View.showKeyboard() {
            // The keyboard is requested only when the view accepts focus.
            if (requestFocus()) {
                getInputMethodManager()?.showSoftInput(
                    this,
                    InputMethodManager.SHOW_FORCED
                )
            }
        }

        /**
         * Returns whatever the activity or view variant returns; the view variant runs only when
         * there is no activity.
         */
        fun Fragment.hideKeyboard(): Any? = activity?.let {
            it.hideKeyboard()
        } ?: view?.let { it.hideKeyboard() }

        /**
         * Зделать клавиатуру скрытой для указанной активити
         * */
        fun FragmentActivity.hideKeyboard() = window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)


        /**
         * Зделать клавиатуру скрытой для указанной вью
         * */
        fun View.hideKeyboard() = getInputMethodManager()
            ?.hideSoftInputFromWindow(windowToken, 0)


        /**
         * Получить InputMethodManager по данной вью
         * */
        fun View.getInputMethodManager() =
            context.getSystemService(Context.INPUT_METHOD_SERVICE)
                /**
                 * The as? cast gives null when the service is missing or of another type, and
                 * callers then skip the call through ?.
                 */
                as? InputMethodManager


    }


    private var lifecycleOwner : LifecycleOwner?  = null
    private var activity: FragmentActivity? = null
    private var fragment: Fragment? = null

    /**
     * Установить LifecycleOwner, по событиям которого показывается и скрывается клавиатура
     * */
    fun setLifecycleOwner(owner: LifecycleOwner?) = apply {
        // Removes this observer from any earlier owner before it attaches to the new one; passing
        // null only detaches it.
        clearTarget()
        lifecycleOwner = owner
        owner?.lifecycle?.addObserver(this)
    }

    /**
     * Установить активити, для которой показывается и скрывается клавиатура
     * */
    fun setActivity(activity: FragmentActivity? = null) = apply {
        this.activity = activity
    }

    /**
     * Установить фрагмент, для которого показывается и скрывается клавиатура
     * */
    fun setFragment(fragment: Fragment? = null) = apply {
        this.fragment = fragment
    }

    private fun clearTarget(){
        lifecycleOwner?.lifecycle?.removeObserver(this)
        lifecycleOwner = null
    }

    /**
     * Both handlers do nothing when neither an activity nor a fragment is set.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        when {
            activity != null -> showKeyboard(activity)
            fragment != null -> fragment!!.showKeyboard()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        when {
            activity != null -> activity!!.hideKeyboard()
            fragment != null -> fragment!!.hideKeyboard()
        }
    }
}
