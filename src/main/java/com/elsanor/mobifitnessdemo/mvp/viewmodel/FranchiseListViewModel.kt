/*
 * Immutable franchise-list screen state: loading flag, items and filter text; defaults make
 * FranchiseListViewModel() a not-loading, empty list.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

data class FranchiseListViewModel(
  val isLoading: Boolean = false,
  val items: List<FranchiseListViewModel.Item> = emptyList(),
  val filter: String = ""
) {

  /**
   * Represents single franchise item in the list.
   */
  data class Item(
    val id: String = "",
    val code: String = "",
    val title: String = "",
    val imageUrl:String = ""
  )
}
