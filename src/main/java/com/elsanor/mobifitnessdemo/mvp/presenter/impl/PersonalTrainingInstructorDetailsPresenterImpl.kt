/*
 * Loads one trainer's details together with the club of the current personal training template and
 * passes the combined Instructor view model to the view. It also forwards a trainer selection to
 * the training logic. getData and selectTrainer each start their own subscription and reach the
 * view only through onNext; errors go to PresenterRxObserver.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.Trainer
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingInstructorDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingInstructorDetailsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel

import rx.Observable

class PersonalTrainingInstructorDetailsPresenterImpl(accountLogic: AccountLogic,
  private val trainingLogic: PersonalTrainingLogic)
  : BaseAppPresenter<PersonalTrainingInstructorDetailsView>(accountLogic),
    PersonalTrainingInstructorDetailsPresenter {

  override fun getData(id: String) {
    // first() takes only the current template, so zip pairs it with a single trainer result and
    // then completes.
    Observable.zip(
        // club id of the current template, or empty when no club is set
        trainingLogic.observeTemplate().first()
            .map { summary -> summary.club?.let { it.id.toString() } ?: "" },
        trainingLogic.getTrainer(id = id),
        { club, trainer -> createModel(club, trainer) })
        .subscribe(object : PresenterRxObserver<PersonalTrainingViewModel.Instructor>() {
          override fun onNext(model: PersonalTrainingViewModel.Instructor) {
            // The base observer handles the value first, then the view is updated if one is
            // attached.
            super.onNext(model)
            view?.onDataLoaded(model)
          }
        })
  }

  /**
   * Arguments are positional, so their order must match the Instructor constructor. Each missing
   * string becomes empty, the eighth argument is always empty whatever the trainer holds, and
   * commentsCount and rating pass through unchanged; for example, a null vkUrl yields "" in that
   * slot.
   */
  private fun createModel(clubId: String, trainer: Trainer): PersonalTrainingViewModel.Instructor {
    return PersonalTrainingViewModel.Instructor(
        trainer.id ?: "",
        clubId,
        trainer.name ?: "",
        trainer.coverPhotoUrl ?: "",
        trainer.description ?: "",
        trainer.vkUrl ?: "",
        trainer.instagramUrl ?: "",
        "",
        trainer.facebookUrl ?: "",
        trainer.post ?: "",
        trainer.commentsCount,
        trainer.rating)
  }

  override fun selectTrainer(id: String) {
    trainingLogic.setTrainer(id)
        .subscribe(object : PresenterRxObserver<Boolean>() {
          // onSelected runs for any emitted value, including false.
          override fun onNext(success: Boolean) {
            super.onNext(success)
            view?.onSelected()
          }
        })
  }
}
