/*
 * Presenter for the trainer main screen. It asks the club trainer logic whether a club has workout
 * types and reports the answer to the view as whether filtering is available.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerLogic;
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerMainPresenter;
import com.elsanor.mobifitnessdemo.mvp.view.TrainerMainView;

public class TrainerMainPresenterImpl extends BaseAppPresenter<TrainerMainView>
  implements TrainerMainPresenter {

  private ClubTrainerLogic clubTrainerLogic;

  /**
   * Account logic goes to BaseAppPresenter, and only the trainer logic is kept here.
   */
  public TrainerMainPresenterImpl(ClubTrainerLogic clubTrainerLogic, AccountLogic accountLogic) {
    super(accountLogic);
    this.clubTrainerLogic = clubTrainerLogic;
  }

  @Override
  public void updateCanFilter(long clubId) {
    // Each Boolean the stream emits is forwarded to onHasFilterChanged through runViewAction.
    // Errors use PresenterRxObserver's handling, since onError is not overridden.
    clubTrainerLogic.hasWorkoutTypes(clubId)
      .subscribe(new PresenterRxObserver<Boolean>() {
        @Override
        public void onNext(Boolean value) {
          runViewAction(() -> getView().onHasFilterChanged(value));
        }
      });
  }
}
