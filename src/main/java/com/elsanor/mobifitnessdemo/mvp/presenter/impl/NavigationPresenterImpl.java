/*
 * Chooses the title for the navigation screen from the club preferences and pushes it to the
 * attached view. The account logic goes to the base presenter, and the club preferences are kept
 * here.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import android.text.TextUtils;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.NavigationPresenter;
import com.elsanor.mobifitnessdemo.mvp.view.NavigationView;

import javax.inject.Inject;

public class NavigationPresenterImpl extends BaseAppPresenter<NavigationView> implements NavigationPresenter {

    private final ClubPrefs clubPrefs;

    @Inject
    public NavigationPresenterImpl(AccountLogic accountLogic, ClubPrefs clubPrefs) {
        super(accountLogic);
        this.clubPrefs = clubPrefs;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike. A stored title of "Gym A" is shown, while a
     * stored null or "" yields defTitle. The preference is read twice, once to test it and once to
     * use it.
     */
    @Override
    public void updateTitle(String defTitle) {
        // Falls back to the given title when the club has no stored title
        String s = !TextUtils.isEmpty(this.clubPrefs.getTitle()) ? this.clubPrefs.getTitle() : defTitle;
        // The chosen string is captured in the lambda and handed to runViewAction rather than
        // passed to the view directly.
        runViewAction(() -> getView().updateTitle(s));
    }
}
