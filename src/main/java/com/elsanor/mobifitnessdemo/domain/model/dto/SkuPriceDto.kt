/*
 * Mutable price record; an instance equal to EMPTY counts as empty.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

data class SkuPriceDto(
    var id: String = "",
    var title: String = "",
    var description: String = "",
    var price: Number? = null
){
  /**
   * Compares by value, so any all-default copy is empty too.
   */
  val isEmpty:Boolean get() = this == EMPTY
  companion object{
    val EMPTY =  SkuPriceDto()
  }
}
