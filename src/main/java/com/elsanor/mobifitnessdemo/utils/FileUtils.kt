/*
 * Decodes images from content URIs into a downscaled bitmap, writes it as JPEG into one fixed
 * cache file under the external cache directory, and exposes that file through a FileProvider URI.
 * The copy path runs copyImageToTempCacheFile, then writeToFile, then getBitmap. getBitmap first
 * does a bounds-only decode to read the size, then picks a power-of-two sample size and decodes
 * again. Every caller shares the same temp file, so each copy overwrites the previous one. The
 * file also resolves a display name for a URI through a content resolver query.
 */
package com.elsanor.mobifitnessdemo.utils

import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.ceil
import kotlin.math.max

object FileUtils {
    private val TAG = LogHelper.getTag(FileUtils::class.java)

    @JvmStatic
    fun getTempImageUri(context: Context): Uri? {
        return try {
            val tempImage = getTempCacheImageFile(context)
            // A URI is returned only when the temp file has content; a freshly created or
            // truncated empty file yields null.
            if (tempImage.length() != 0L) {
                FileProvider.getUriForFile(
                    context,
                    "com.elsanor.heroleague286570.provider",
                    tempImage
                )
            } else {
                null
            }
        } catch (e: Exception) {
            LogHelper.e(TAG, "get uri for tmp image failure", e)
            null
        }
    }

    fun Uri.copyImageToTempCacheFile(context: Context): File {
        val tempImage = getTempCacheImageFile(context)
        // The larger decoded side is limited to about 1500 pixels through the sample size, and the
        // file is written as JPEG at quality 80.
        writeToFile(context, tempImage, quality = 80, maxSize = 1500)
        return tempImage
    }

    fun Uri.writeToFile(
        context: Context,
        file: File,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
        quality: Int = 100,
        maxSize: Int = Int.MAX_VALUE
    ) {
        // If decoding fails the bitmap is null, and the target file is still opened and left
        // empty.
        file.writeBitmap(getBitmap(context, maxSize), format, quality)
    }

    fun File.writeBitmap(
        bitmap: Bitmap?,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
        quality: Int = 100
    ) {
        // Opening the stream truncates the file before compressing; a null bitmap writes nothing,
        // and a false result from compress becomes an IOException.
        FileOutputStream(this).use { outputStream ->
            if (bitmap != null && !bitmap.compress(format, quality, outputStream)) {
                throw IOException("Image don't compressed")
            }
        }
    }

    fun Uri.getBitmap(context: Context, maxSize: Int): Bitmap? {
        val options = getBoundsOptions(this, context)
        // A failed bounds decode leaves both dimensions at -1, so the max is -1 only when no image
        // could be read.
        val maxHeightWidth = max(options.outWidth, options.outHeight)
        if (maxHeightWidth == -1) {
            return null
        }
        // Sample size so that the larger side does not exceed maxSize
        val shrink =
            if (maxSize > 0) (Integer.highestOneBit(ceil(maxHeightWidth.toDouble() / maxSize).toInt().coerceAtLeast(1) - 1) shl 1).coerceAtLeast(1) else 1
        // The shrink value above is the smallest power of two at or above ceil(side / maxSize).
        // For example, side 4000 and maxSize 1500 give a ratio of 3; 3 - 1 = 2, highestOneBit(2) =
        // 2, and 2 shifted left is 4, so the image decodes at 1000. A ratio of 1 gives
        // highestOneBit(0) = 0, which is coerced to 1. A maxSize of 0 or less disables shrinking.
        val decodeOptions = BitmapFactory.Options().apply {
            inSampleSize = shrink
            inPreferredConfig = Bitmap.Config.ARGB_8888
        }
        return getBitmap(this, context, decodeOptions)
    }

    private fun getBoundsOptions(uri: Uri, context: Context): BitmapFactory.Options {
        val options = BitmapFactory.Options().apply {
            // With inJustDecodeBounds the decode returns no bitmap but fills outWidth and
            // outHeight, so the result of getBitmap below is discarded and only options matter.
            inJustDecodeBounds = true
            inPreferredConfig = Bitmap.Config.ARGB_8888
        }
        getBitmap(uri, context, options)
        return options
    }

    private fun getBitmap(
        uri: Uri,
        context: Context,
        options: BitmapFactory.Options
    ): Bitmap? {
        // A null stream from the resolver yields null, and the stream is closed after decoding.
        return context.contentResolver.openInputStream(uri)?.use { openInputStream ->
            BitmapFactory.decodeStream(openInputStream, null, options)
        }
    }

    fun getTempCacheImageFile(context: Context): File {
        val cacheDir = getCacheDirectory(context)
        val tempFileName = "temp_cache_file.jpg"
        val tempImage = File(cacheDir, tempFileName)
        // The file is created so that it exists for FileProvider; because the name is fixed, it is
        // one shared file.
        if (!tempImage.exists()) {
            tempImage.createNewFile()
        }
        return tempImage
    }

    /**
     * Uses the external cache directory and creates it if missing; throws FileNotFoundException
     * when it is null or cannot be created.
     */
    private fun getCacheDirectory(context: Context): File {
        var dir = context.externalCacheDir

        var success = false
        if (dir != null) {
            success = if (dir.exists()) {
                true
            } else {
                dir.mkdirs()
            }
        }

        if (dir == null || !success) {
            throw FileNotFoundException("Folder context.externalCacheDir not exists and can not create theme")
        }
        return dir
    }

    fun Uri.getFileName(context: Context): String {
        var result: String? = null
        // A null scheme counts as 0 here, so URIs without a scheme are queried just like content
        // URIs; other schemes skip straight to lastPathSegment.
        if ((this.scheme?.compareTo("content") ?: 0) == 0) {
            val cursor = context.contentResolver.query(this, null, null, null, null)
            if (cursor != null) {
                result = getFileName(cursor)
                cursor.close()
            }
        }
        if (result == null) {
            result = this.lastPathSegment
        }
        // Returns an empty string when neither the query nor the path gives a name.
        return result ?: ""
    }

    private fun getFileName(cursor: Cursor): String? {
        var result: String? = null
        // An empty cursor gives null; otherwise DISPLAY_NAME is preferred, then TITLE, then the
        // last segment of the DATA path.
        if (cursor.moveToFirst()) {
            val displayName: Int = cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME)
            val title: Int = cursor.getColumnIndex(MediaStore.Images.Media.TITLE)
            val dataColumn: Int = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
            if (displayName != -1) {
                result = cursor.getString(displayName)
            } else if (title != -1) {
                result = cursor.getString(title)
            } else if (dataColumn != -1) {
                val path = cursor.getString(dataColumn)
                result = if (path != null) Uri.parse(path).lastPathSegment else null
            }
        }
        return result
    }
}
