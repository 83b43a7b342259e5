/*
 * Listens for back stack changes and turns off the fragment's edit mode once the top back stack
 * entry is no longer named edit_mode.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import androidx.fragment.app.FragmentManager

class ProfileNewEditFragmentOnCreateInlinedApplyLambda1(
    private val manager: FragmentManager,
    private val fragment: ProfileNewEditFragment
) : FragmentManager.OnBackStackChangedListener {

    override fun onBackStackChanged() {
        val topBackStackIndex = manager.backStackEntryCount - 1
        // An empty stack gives index -1, so this check keeps getBackStackEntryAt from being called
        // with an out-of-range index.
        val name = if (topBackStackIndex >= 0) manager.getBackStackEntryAt(topBackStackIndex).name else ""
        if (fragment.isEditMode && name != "edit_mode") {
            // front fragment isn't EditMode, we must exit EditMode
            fragment.isEditMode = false
        }
    }
}
