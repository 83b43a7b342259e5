/*
 * Holds video preview items; neither class is a data class, so equality is by reference and there
 * is no copy.
 */
package com.elsanor.mobifitnessdemo.mvp.viewmodel

class VideoPreviewListViewModel(
    val items: List<Item> = emptyList()
) {
    class Item(
        val id: Long,

        val title: String,

        val previewUrl: String?,

        val url: String,

        val videoUrl: String,

        val videoId: String?,

        val type: Int
    )
}
