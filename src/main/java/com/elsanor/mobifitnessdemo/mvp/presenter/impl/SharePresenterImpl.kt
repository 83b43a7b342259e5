/*
 * Posts a message to VK or Twitter for the share view and reports success, failure or a need to
 * sign in again back to it. The VK path wraps one blocking VKWallPostCommand call in an Rx
 * Observable whose subscribe and unsubscribe hooks set and clear executingRequest. The Twitter
 * path uses the Twitter SDK's asynchronous callbacks instead. It first uploads the optional media
 * and then posts the status carrying the returned media id, and it sets and clears
 * executingRequest itself. Every result reaches the view only through runViewAction.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import android.net.Uri
import com.elsanor.mobifitnessdemo.api.vk.VKWallPostCommand
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.handleThreads
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.BaseBlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SharePresenter
import com.elsanor.mobifitnessdemo.mvp.view.ShareView
import com.elsanor.mobifitnessdemo.utils.LogHelper
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterApiException
import com.twitter.sdk.android.core.TwitterCore
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.models.Media
import com.twitter.sdk.android.core.models.Tweet
import com.vk.api.sdk.VK
import com.vk.api.sdk.exceptions.VKApiException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import rx.Observable
import java.io.File

class SharePresenterImpl(accountLogic: AccountLogic)
    : BaseBlockingPresenter<ShareView>(accountLogic), SharePresenter {

    companion object {
        private val TAG = "SharePresenter"
    }

    override fun postVk(message: String, image: String?, mediaUri: String?) {
        val observable = Observable
            .fromCallable<Int> {
                // A blank media string counts as absent, so "  " gives an empty files list rather
                // than a list holding a blank entry.
                var validMedia = mediaUri
                if (validMedia != null && validMedia.isBlank()) validMedia = null

                val files = if (validMedia != null) listOf(validMedia) else emptyList()
                // listOfNotNull keeps imagesEntries empty if Uri.parse yields null, so the command
                // gets either one image Uri or none.
                val imagesEntries = if (image == null) emptyList() else listOfNotNull(
                    Uri.parse(
                        image
                    )
                )

                // executeSync blocks until VK answers; its Int result is what onNext receives and
                // logs as the sent post.
                VK.executeSync(VKWallPostCommand(message, files, imagesEntries))
                //TODO check error code here
            }
            .handleThreads()
            .doOnSubscribe { executingRequest = true }
            .doOnUnsubscribe { executingRequest = false }
        observable.subscribe(object : BaseAppPresenter<ShareView>.PresenterRxObserver<Int>() {
            override fun onNext(t: Int) {
                super.onNext(t)
                LogHelper.i(TAG, "post was sent $t")
                runViewAction {
                    view.onShareSuccess()
                }
            }

            // Only VKApiException is turned into an onShareFailure call, and this happens before
            // the base observer's own onError handling; other errors go to the base handling
            // alone.
            override fun onError(e: Throwable) {
                if (e is VKApiException) {
                    showError(e)
                }
                super.onError(e)
            }
        })
    }

    /**
     * The text falls back from message to localizedMessage to toString, so the RuntimeException
     * handed to the view always carries some text.
     */
    fun showError(e: VKApiException) {
        LogHelper.e(TAG, e.toString())
        val message = e.message ?: e.localizedMessage ?: e.toString()
        val runtimeException = RuntimeException(message)
        runViewAction {
            view.onShareFailure(runtimeException)
        }
    }

    override fun postTwitter(message: String, mediaUri: String?) {
        // Set before branching, this flag is cleared only in sendTwitterPost's success callback or
        // in processTwitterError.
        executingRequest = true
        if (mediaUri != null) {
            // The media Uri's path is read as a local file and sent as an octet-stream body; if
            // the Uri has no path, the method returns at once.
            val mediaBody = File(Uri.parse(mediaUri)?.path?: return).asRequestBody("application/octet-stream".toMediaTypeOrNull())
            val twitterApiClient = TwitterCore.getInstance().apiClient
            val uploadService = twitterApiClient.mediaService
            uploadService.upload(mediaBody, null, null)
                .enqueue(object : Callback<Media>() {
                    override fun success(result: Result<Media>) {
                        // The uploaded media's id string is passed on, so the status posted next
                        // carries the attachment.
                        sendTwitterPost(message, result.data.mediaIdString)
                    }

                    override fun failure(exception: TwitterException) {
                        processTwitterError(exception)
                    }

                })
        } else {
                // Without media the status is posted at once with a null media id.
                sendTwitterPost(message, null)
            }
        }

        /**
         * Only the text and the media id are filled in; every other optional update argument is
         * null.
         */
        private fun sendTwitterPost(message: String, mediaId: String?) {
            val twitterApiClient = TwitterCore.getInstance().apiClient
            val statusService = twitterApiClient.statusesService
            statusService.update(
                message, null,
                null,
                null,
                null,
                null,
                null,
                null,
                mediaId
            )
                .enqueue(object : Callback<Tweet>() {
                    override fun success(result: Result<Tweet>) {
                        LogHelper.i(TAG, "post success")
                        executingRequest = false
                        runViewAction {
                            view?.onShareSuccess()
                        }
                    }

                    override fun failure(e: TwitterException) {
                        processTwitterError(e)
                    }

                })

        }

        /**
         * Clears the busy flag and reports the failure first; for an auth error it then drops the
         * active Twitter session and asks the view to sign in, all inside one runViewAction.
         */
        fun processTwitterError(e: TwitterException) {
            LogHelper.i(TAG, "post failure")
            executingRequest = false
            runViewAction {
                view?.onShareFailure(e)
                if (isTwitterAuthException(e)) {
                    TwitterCore.getInstance().sessionManager.clearActiveSession()
                    view?.onAuthRequired()
                }
            }
        }

        private fun isTwitterAuthException(e: Throwable): Boolean {
            return if (e is TwitterApiException) {
                // An error counts as an auth failure when its error code is one of the three
                // listed values or its HTTP status is 401; exceptions that are not
                // TwitterApiException never count.
                listOf(89, 215, 220).any { e.errorCode == it } || e.statusCode == 401
            } else {
                false
            }
        }
    }
