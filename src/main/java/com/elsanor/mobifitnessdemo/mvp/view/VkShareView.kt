/*
 * Contract for the share screen that reports success, failure with its exception, or a need for
 * authorization.
 */
package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.BlockingView

interface VkShareView : BlockingView {
    fun onShareSuccess()

    fun onShareFailure(exception: Exception)

    fun onAuthRequired()
}
