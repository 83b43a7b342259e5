/*
 * Passes a search menu item's query text to one callback: once at construction, on every text
 * change, and as an empty string when the item collapses. The listener therefore sees "" whenever
 * search is closed.
 */
package com.elsanor.mobifitnessdemo.ui.utils

import android.view.MenuItem
import androidx.appcompat.widget.SearchView

class SearchMenuItemHelper(searchItem: MenuItem,
                           private val onQueryChanged: (query:String)->Unit) {

	init {
		val searchView = searchItem.actionView as SearchView
		if (searchItem.isActionViewExpanded) {
			onQueryChanged(searchView.query.toString())
		} else {
			onQueryChanged("")
		}

		searchItem.setOnActionExpandListener(object: MenuItem.OnActionExpandListener {
			override fun onMenuItemActionCollapse(menuItem: MenuItem): Boolean {
				onQueryChanged("")
				return true
			}

			override fun onMenuItemActionExpand(menuItem: MenuItem): Boolean {
				return true
			}

		})
		searchView.setOnQueryTextListener(object: SearchView.OnQueryTextListener {
			override fun onQueryTextSubmit(query: String): Boolean {
				// Returning false leaves submit to the SearchView's default handling; the text
				// already reached the callback through onQueryTextChange.
				return false
			}

			override fun onQueryTextChange(value: String): Boolean {
				onQueryChanged(value)
				return true
			}
		})
	}

}
