/*
 * Shows a placeholder component built from the dummy layout, with its description text hidden as
 * soon as the view is created.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment

class DummyFragment : DesignFragment() {

    companion object {
        fun newInstance(screenName: String): DummyFragment = DummyFragment().apply {
            arguments = DesignFragment.getArgBundle(screenName)
        }
    }

    private lateinit var dummyDescriptionView: TextView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dummyDescriptionView = view.findViewById(R.id.dummyDescriptionView)
        // The description is hidden on each view creation, so the layout's description text starts
        // out invisible.
        dummyDescriptionView.visibility = View.GONE
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_dummy

    override fun getComponentName(): String = "local/dummy"
}
