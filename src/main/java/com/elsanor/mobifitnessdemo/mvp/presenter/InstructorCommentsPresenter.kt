/*
 * Contract for an InstructorCommentsView presenter whose only input is a CommentsArgsDto passed
 * through setData.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.model.dto.CommentsArgsDto
import com.elsanor.mobifitnessdemo.mvp.view.InstructorCommentsView

interface InstructorCommentsPresenter : Presenter<InstructorCommentsView> {
    fun setData(args: CommentsArgsDto)
}
