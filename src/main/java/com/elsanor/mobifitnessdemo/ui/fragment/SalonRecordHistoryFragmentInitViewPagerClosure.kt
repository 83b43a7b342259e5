/*
 * Function object that always returns the fixed count of two.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

object SalonRecordHistoryFragmentInitViewPagerClosure : () -> Int {
    override fun invoke(): Int = 2
}
