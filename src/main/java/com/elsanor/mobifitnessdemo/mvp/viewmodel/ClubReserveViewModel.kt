/*
 * Immutable state of a club reservation screen: club title and logo, an optional date-time, a
 * loading flag and an optional error.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import org.joda.time.DateTime

data class ClubReserveViewModel(
        val clubTitle: String = "",
        val clubLogo: String = "",
        val dateTime: DateTime? = null,
        val isLoading: Boolean = false,
        val error: Throwable? = null
)
