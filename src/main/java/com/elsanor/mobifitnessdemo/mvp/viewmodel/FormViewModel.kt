/*
 * Immutable form state: customer contact fields, a phone mask and a mask-changed flag; every field
 * defaults, so FormViewModel() needs no arguments.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import com.elsanor.mobifitnessdemo.api.models.PhoneMask

data class FormViewModel(
  val customer: Customer = Customer(),
  val phoneMask: PhoneMask = PhoneMask(""),
  val isPhoneMaskChanged: Boolean = false
) {

  data class Customer(
    val name: String = "",
    val phone: String = "",
    val phoneAdditional: String = "",
    val email: String = "",
    val card: String = ""
  ) {

  }

}
