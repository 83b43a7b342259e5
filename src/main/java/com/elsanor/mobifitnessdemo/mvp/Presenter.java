/*
 * Presenter contract covering attaching and detaching a view with lifecycle hooks around it,
 * running or deferring view actions, saving and restoring state in a Bundle, awarding points, and
 * payment completion callbacks.
 */
package com.elsanor.mobifitnessdemo.mvp;

import android.os.Bundle;

public interface Presenter<V> {

    void attach(V view);

    void detach();

    V getView();

    V requireView();

    void destroy();

    void runViewAction(Runnable action);

    Bundle saveState();

    void restoreState(Bundle state);

    void addPoints(String code);

    void addPoints(String code, String objectId);

    void addPointsForWeightAchievementIfNeeded();

    void onViewAttached();

    void onBeforeViewDetached();

    void onViewDetached();

    boolean isViewAttached();

    void onPaymentCompleted();

    void onPaymentCanceled();
}
