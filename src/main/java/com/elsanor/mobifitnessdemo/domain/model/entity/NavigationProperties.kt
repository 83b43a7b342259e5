/*
 * Immutable holder for a navigation bar's style: two string settings and seven Int colour values.
 */
package com.elsanor.mobifitnessdemo.domain.model.entity

data class NavigationProperties(
    val variant: String,
    val backgroundType: String,
    val backgroundColor: Int,
    val iconsColor: Int,
    val textColor: Int,
    val separatorColor: Int,
    val activeItemBackgroundColor: Int,
    val activeItemColor: Int,
    val badgeColor: Int
)
