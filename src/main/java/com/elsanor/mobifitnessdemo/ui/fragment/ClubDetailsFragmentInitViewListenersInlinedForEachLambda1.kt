/*
 * Click listener that calls the fragment's social button handler with the pair's second value as
 * an Int; the cast fails if it is not a Number.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.view.View

class ClubDetailsFragmentInitViewListenersInlinedForEachLambda1(val item: Pair<*, *>,
                                                                val fragment: ClubDetailsFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.onSocialButtonClick((item.second as Number).toInt())
    }
}
