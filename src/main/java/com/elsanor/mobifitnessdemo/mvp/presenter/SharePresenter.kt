/*
 * Declares the BlockingPresenter contract for ShareView, with one posting method for each of two
 * targets. Each takes a String message and a nullable uri, and postVk also takes a nullable text.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.BlockingPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ShareView

interface SharePresenter : BlockingPresenter<ShareView> {
    fun postTwitter(message: String, uri: String?)
    fun postVk(message: String, uri: String?, text: String?)
}
