/*
 * Returns a copy of the given view model with filter set to the captured query.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.ShoppingListViewModel

class ShoppingListPresenterImplUpdateFilterClosure(val query: String) : (ShoppingListViewModel) -> ShoppingListViewModel by { it.copy(filter = query) }
