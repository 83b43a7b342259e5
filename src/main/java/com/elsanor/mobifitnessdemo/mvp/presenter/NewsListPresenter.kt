/*
 * Contract for a NewsListView presenter. loadData takes an optional id and count, and both default
 * to null.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.NewsListView

interface NewsListPresenter : Presenter<NewsListView> {
    fun loadData(id: Long? = null, count: Int? = null)
}
