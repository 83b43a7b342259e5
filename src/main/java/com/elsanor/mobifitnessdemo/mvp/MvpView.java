/*
 * Operations a presenter calls on its view: starting a purchase, reporting balance top-up success
 * or errors, exposing the hosting BaseActivity, and showing snackbars built from resource ids,
 * plain strings, or a points-award result.
 */
package com.elsanor.mobifitnessdemo.mvp;

import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings;
import com.elsanor.mobifitnessdemo.ui.common.BaseActivity;

public interface MvpView {

    void performPurchase(String purchaseSum, String productDescription);

    void onReplenishBalanceSuccess();

    void onError(Throwable e);

    BaseActivity mvpActivity();

    void showSnackbar(int titleId, String description);

    void showSnackbar(int title);

    void showSnackbarWithDescription(int title, int description);

    void showSnackbarWithDescription(String title, String description);

    void showSnackbarOnPointsAdded(AccountSettings accountSettings, int points_added, boolean reached_new_status);
}
