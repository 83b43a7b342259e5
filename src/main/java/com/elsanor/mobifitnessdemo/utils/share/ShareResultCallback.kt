/*
 * Lets sharing handle an activity result, returning an optional string.
 */
package com.elsanor.mobifitnessdemo.utils.share

import android.content.Intent

interface ShareResultCallback {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): String?
}
