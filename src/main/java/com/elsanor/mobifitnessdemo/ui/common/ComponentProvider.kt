/*
 * Contract for building a screen's design fragment from a component name.
 */
package com.elsanor.mobifitnessdemo.ui.common

import android.os.Bundle

interface ComponentProvider {
    fun createDesignFragment(screen: String, component: String, bundle: Bundle? = null): DesignFragment
}
