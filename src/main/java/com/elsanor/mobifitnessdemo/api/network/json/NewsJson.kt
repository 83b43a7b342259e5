/*
 * Holds one news item; every field is nullable with a default, so an empty instance can be built.
 */
package com.elsanor.mobifitnessdemo.api.network.json

import java.util.ArrayList

data class NewsJson(
    var id: Long? = 0,
    var title: String? = null,
    val publishDate: String? = null,
    var body: String? = null,
    var photo: String? = null,
    var clubs: ArrayList<Int>? = null,
    var url: String? = null,
    var showInSlider: Boolean?=null,
    var showDate: Boolean?=null
)
