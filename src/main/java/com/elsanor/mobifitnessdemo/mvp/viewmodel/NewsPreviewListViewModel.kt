/*
 * Holds news preview rows; each Item carries flags, both true by default, for showing its title
 * and date in the preview.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

import org.joda.time.DateTime

class NewsPreviewListViewModel(
        val items: List<Item> = emptyList()
) {

    data class Item(
            val id: Long,
            val title: String,
            val photoUrl: String,
            val publishDate: DateTime,
            val titleVisibleInPreview: Boolean = true,
            val dateVisibleInPreview: Boolean = true
    )
}
