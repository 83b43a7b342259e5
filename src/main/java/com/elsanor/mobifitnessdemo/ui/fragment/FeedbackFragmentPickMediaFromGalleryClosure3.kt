/*
 * Returns its nullable Boolean input unchanged, so null stays null.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import rx.functions.Func1

object FeedbackFragmentPickMediaFromGalleryClosure3 : Func1<Boolean?, Boolean?> {
    override fun call(value: Boolean?): Boolean? = value
}
