/*
 * Presenter for FreezeView; freeze receives the day count as a String, and isFreezing reports a
 * Boolean state.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter;

import com.elsanor.mobifitnessdemo.mvp.Presenter;
import com.elsanor.mobifitnessdemo.mvp.view.FreezeView;

public interface FreezePresenter extends Presenter<FreezeView> {

    void freeze(String daysCount, String serviceId);

    boolean isFreezing();
}
