/*
 * Wraps a list of NavigationItem values, empty by default, in one immutable data class.
 */
package com.elsanor.mobifitnessdemo.api.models.settings

import com.elsanor.mobifitnessdemo.api.models.NavigationItem

data class NavigationItems(
    val items: List<NavigationItem> = emptyList()
)
