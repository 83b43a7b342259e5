/*
 * Supplies a fixed row count of one, whatever the model holds.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

object ProfileNewFragmentCreateRangesRangesClosure : () -> Int {

    override fun invoke(): Int {
        return 1
    }
}
