/*
 * Returns a Nomenclature's title, typed as a nullable Comparable selector.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.Nomenclature

object ShoppingListPresenterImplMapNomenclaturesClosure3x2 : (Nomenclature) -> Comparable<*>? by { it.title }
