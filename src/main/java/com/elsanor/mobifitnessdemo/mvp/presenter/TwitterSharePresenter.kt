/*
 * Declares the BlockingPresenter contract for ShareView, with sendMessage taking nullable text and
 * a non-null android.net.Uri.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import android.net.Uri
import com.elsanor.mobifitnessdemo.mvp.BlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ShareView

interface TwitterSharePresenter : BlockingPresenter<ShareView> {
    fun sendMessage(text: String?, uri: Uri)
}
