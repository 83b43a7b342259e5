/*
 * Publishes one wall post with the VK SDK, making its calls one after another: each image takes
 * three calls (upload server, file post, save) to yield a photo attachment name, then those names,
 * the links and the message go to wall.post.
 */
package com.elsanor.mobifitnessdemo.api.vk

import android.net.Uri
import com.vk.api.sdk.VKApiManager
import com.vk.api.sdk.VKApiResponseParser
import com.vk.api.sdk.VKHttpPostCall
import com.vk.api.sdk.VKMethodCall
import com.vk.api.sdk.exceptions.VKApiException
import com.vk.api.sdk.internal.ApiCommand
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * Posts [message] on the signed-in user's wall, with [files] (links) and [images] (local pictures, uploaded
 * first) as attachments. The result is the id of the new post.
 */
class VKWallPostCommand(
    private val message: String,
    private val files: List<String>,
    private val images: List<Uri>
) : ApiCommand<Int>() {

    companion object {
        /**
         * Retries apply only to the file upload POST, not to the method calls.
         */
        private const val RETRY_COUNT = 3
        /**
         * Five minutes, 300,000 ms, used as the upload POST timeout.
         */
        private val UPLOAD_TIMEOUT_MS = TimeUnit.MINUTES.toMillis(5)
    }

    override fun onExecute(manager: VKApiManager): Int {
        // Uploads run in list order before posting, so photos come before files in attachments;
        // one failed upload throws and nothing is posted.
        val attachments = images.map { uploadPhoto(it, manager) } + files

        val callBuilder = VKMethodCall.Builder()
            .method("wall.post")
            .args("message", message)
            .version(manager.config.version)
        // Skipped when empty; two images and one link join as photoA,photoB,link.
        if (attachments.isNotEmpty()) {
            callBuilder.args("attachments", attachments.joinToString(","))
        }
        // The new post's int post_id, read under response, is the command's result.
        return manager.execute(callBuilder.build(), VKApiResponseParser { response ->
            parse(response) { it.getJSONObject("response").getInt("post_id") }
        })
    }

    /** Uploads one picture for the wall and returns its attachment name, "photo<owner>_<id>". */
    private fun uploadPhoto(uri: Uri, manager: VKApiManager): String {
        val serverCall = VKMethodCall.Builder()
            .method("photos.getWallUploadServer")
            .version(manager.config.version)
            .build()
        val uploadUrl = manager.execute(serverCall, VKApiResponseParser { response ->
            parse(response) { it.getJSONObject("response").getString("upload_url") }
        })

        // Sends the picture as field photo with file name image.jpg.
        val uploadCall = VKHttpPostCall.Builder()
            .url(uploadUrl)
            .args("photo", uri, "image.jpg")
            .timeout(UPLOAD_TIMEOUT_MS)
            .retryCount(RETRY_COUNT)
            .build()
        // This upload reply is read at top level, not under response; its three strings pass
        // unchanged to photos.saveWallPhoto.
        val (server, photo, hash) = manager.execute(uploadCall, null, VKApiResponseParser { response ->
            parse(response) { Triple(it.getString("server"), it.getString("photo"), it.getString("hash")) }
        })

        val saveCall = VKMethodCall.Builder()
            .method("photos.saveWallPhoto")
            .args("server", server)
            .args("photo", photo)
            .args("hash", hash)
            .version(manager.config.version)
            .build()
        // Only the first saved photo counts; owner_id 5 and id 42 give photo5_42.
        return manager.execute(saveCall, VKApiResponseParser { response ->
            parse(response) { json ->
                val saved = json.getJSONArray("response").getJSONObject(0)
                "photo${saved.getInt("owner_id")}_${saved.getInt("id")}"
            }
        })
    }

    /**
     * Turns any JSONException, from bad JSON, a missing key or an empty array, into a
     * VKApiException holding the raw reply; other exceptions pass through.
     */
    private fun <T> parse(response: String, read: (JSONObject) -> T): T {
        try {
            return read(JSONObject(response))
        } catch (e: JSONException) {
            throw VKApiException("Unexpected VK response: $response", e)
        }
    }
}
