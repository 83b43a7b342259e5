/*
 * Wraps a list of Status values; unlike the other list wrappers here, items has no default and
 * must be supplied.
 */
package com.elsanor.mobifitnessdemo.api.models.settings

data class Statuses(
    val items: List<Status>
)
