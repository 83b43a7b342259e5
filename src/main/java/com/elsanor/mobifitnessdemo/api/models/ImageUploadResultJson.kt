/*
 * Holds the URL returned by an image upload, null until set.
 */
package com.elsanor.mobifitnessdemo.api.models

data class ImageUploadResultJson(
    var url: String? = null
)
