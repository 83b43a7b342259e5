/*
 * Presenter for the achievement calculator that forwards height and the weight pair straight to
 * the AccountLogic inherited from BaseAppPresenter. It does no checks and no view updates of its
 * own.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.AchievementCalculatorPresenter;
import com.elsanor.mobifitnessdemo.mvp.view.AchievementCalculatorView;

public class AchievementCalculatorPresenterImpl extends BaseAppPresenter<AchievementCalculatorView>
        implements AchievementCalculatorPresenter {

    public AchievementCalculatorPresenterImpl(AccountLogic accountLogic) {
        super(accountLogic);
    }

    @Override
    public void setHeight(int height) {
        accountLogic.setHeight(height);
    }

    /**
     * Both weights travel in one call, so a caller changing only one must still pass the other.
     */
    @Override
    public void setWeight(float weight, float desiredWeight) {
        accountLogic.setWeight(weight, desiredWeight);
    }
}
