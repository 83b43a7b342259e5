/*
 * Base presenter that holds at most one view and queues UI actions while no view is attached,
 * replaying them in insertion order on the next attach. It records whether state was saved or
 * restored since the last detach. When the user is logged in, it sends point-award requests
 * through AccountLogic and turns the responses into snackbar calls on the view. It also maps
 * purchase result codes to view messages. Subclasses customise behaviour through the
 * onViewAttached, onBeforeViewDetached and onViewDetached hooks.
 */
package com.elsanor.mobifitnessdemo.mvp;

import android.os.Bundle;
import android.text.TextUtils;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.api.MobiException;
import com.elsanor.mobifitnessdemo.api.SimpleRxSubscriber;
import com.elsanor.mobifitnessdemo.api.models.AddPointsResponse;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.utils.LogHelper;

import java.util.LinkedHashSet;

import rx.Observable;
import rx.Observer;

public class BaseAppPresenter<V extends MvpView> implements Presenter<V> {

    public static final int PURCHASE_RESULT_OK = 0;
    public static final int PURCHASE_RESULT_PAY_CANCEL = 1;
    public static final int PURCHASE_RESULT_PAY_ERROR = 2;
    public static final int PURCHASE_RESULT_HTTP_ERROR = 3;
    public static final int PURCHASE_RESULT_WRONG_ARGUMENTS = 4;
    public static final int PURCHASE_RESULT_FIO_REQUIRED = 5;
    public static final int PURCHASE_RESULT_EXTERNAL = 6;
    /**
     * Insertion order is kept, so queued actions replay in the order they were requested. The same
     * Runnable instance added twice runs only once, but each lambda built in this class is a new
     * object, so every call queues separately.
     */
    public final LinkedHashSet<Runnable> mViewActions = new LinkedHashSet<>();
    public final AccountLogic accountLogic;
    private static final String TAG = LogHelper.getTag(BaseAppPresenter.class);
    private V mView;
    /**
     * Set to true by saveState and restoreState, and reset to false by onViewDetached and destroy.
     */
    private boolean hasSavedViewState = false;

    public BaseAppPresenter(AccountLogic accountLogic) {
        this.accountLogic = accountLogic;
    }

    @Override
    public void attach(V view) {
        this.mView = view;

        // The hook runs before queued actions, so a subclass's setup on the new view happens first
        // and the replayed actions see it.
        onViewAttached();
        executeViewActions();
    }

    @Override
    public void detach() {
        // onBeforeViewDetached is only called while a view is still present, so overrides can use
        // getView(). onViewDetached runs on every detach, even a repeated one.
        if (mView != null) {
            onBeforeViewDetached();
        }
        mView = null;
        onViewDetached();
    }

    /**
     * Called each time when view is attached, before pending view actions run.
     */
    @Override
    public void onViewAttached() {
        //override this
    }

    /**
     * Called just before view is detached
     */
    @Override
    public void onBeforeViewDetached() {
        //override this
    }

    /**
     * Called after view is detached from Presenter
     */
    @Override
    public void onViewDetached() {
        // A subclass that overrides this without calling super keeps the saved-state flag set
        // after detach.
        hasSavedViewState = false;
    }

    /**
     * Each action is run, then the whole set is cleared. An action that calls runViewAction during
     * replay runs immediately because the view is attached, so the set is not modified while it is
     * being iterated.
     */
    private void executeViewActions() {
        for (Runnable runnable : mViewActions) {
            runnable.run();
        }
        mViewActions.clear();
    }

    @Override
    public boolean isViewAttached() {
        return mView != null;
    }

    public boolean hasSavedViewState() {
        return hasSavedViewState;
    }

    @Override
    public V getView() {
        return mView;
    }

    @Override
    public V requireView() {
        if (mView == null) {
            // Thrown with code -1 when no view is attached.
            throw new MobiException(-1, "View expect to be not null");
        }
        return mView;
    }

    @Override
    public void destroy() {
        hasSavedViewState = false;
    }

    @Override
    public void runViewAction(Runnable action) {
        // With a view attached the action runs at once; otherwise it waits in mViewActions until
        // the next attach.
        if (isViewAttached()) {
            action.run();
        } else {
            mViewActions.add(action);
        }
    }

    @Override
    public Bundle saveState() {
        // Only the flag is recorded; the returned Bundle is empty.
        hasSavedViewState = true;
        return new Bundle();
    }

    @Override
    public void restoreState(Bundle state) {
        hasSavedViewState = true;
    }

    @Override
    public void addPoints(String code) {
        addPoints(code, null);
    }

    @Override
    public void addPoints(String code, String objectId) {
        // When the user is not logged in, the method returns without making a request or notifying
        // the view.
        if (!accountLogic.isLoggedIn()) return;
        accountLogic
                .addPoints(code, objectId)
                .subscribe(new PresenterRxObserver<AddPointsResponse>() {
                    @Override
                    public void onNext(AddPointsResponse response) {
                        // The snackbar goes through runViewAction, so a response that arrives
                        // while the view is detached is shown on the next attach.
                        runViewAction(() -> {
                            getView().showSnackbarOnPointsAdded(response.mAccountSettings, response.pointsAdded, response.reachedNewStatus);
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Delegates to PresenterRxObserver, which logs the error and forwards it
                        // to the view's onError.
                        super.onError(e);
                    }
                });
    }

    @Override
    public void addPointsForWeightAchievementIfNeeded() {
        addPointsForAchievement(accountLogic.sendWeightAchievement());
    }

    /**
     * Only onNext is overridden on this subscriber, so nothing in this class routes a failure of
     * the given observable to the view.
     */
    public void addPointsForAchievement(Observable<AddPointsResponse> observable) {
        if (!accountLogic.isLoggedIn()) return;
        observable
                .subscribe(new SimpleRxSubscriber<AddPointsResponse>() {
                    @Override
                    public void onNext(AddPointsResponse response) {
                        runViewAction(() -> {
                            // The achievement snackbar is shown only when the response carries
                            // non-empty text; the points snackbar is shown on every response.
                            if (!TextUtils.isEmpty(response.achievementText)) {
                                getView().showSnackbar(R.string.achievement_snackbar_title, response.achievementText);
                            }
                            getView().showSnackbarOnPointsAdded(response.mAccountSettings, response.pointsAdded, response.reachedNewStatus);
                        });
                    }
                });
    }

    /**
     * Inner class so it can reach runViewAction and getView. onCompleted and onNext do nothing, so
     * callers override onNext to receive results.
     */
    public class PresenterRxObserver<T> implements Observer<T> {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            LogHelper.printStackTrace(e);
            runViewAction(() -> getView().onError(e));
        }

        @Override
        public void onNext(T r) {

        }
    }

    @Override
    public void onPaymentCompleted() {
    }

    @Override
    public void onPaymentCanceled() {
    }

    /**
     * Marks int parameters that carry one of the PURCHASE_RESULT_* codes; the annotation declares
     * no members.
     */
    public @interface PurchaseResult {
    }

    public class SimplePurchaseCallback implements PurchaseCallback {
        @Override
        public void onPurchaseResult(@PurchaseResult int resultCode, String reason) {
            LogHelper.d(TAG, "on purchase result callback: " + resultCode + ", reason: " + reason);
            // Codes 2, 3 and 4 share the generic failure message with its description. A code
            // outside 0 to 6 hits the default branch and shows nothing.
            switch (resultCode) {
                case PURCHASE_RESULT_OK:
                    runViewAction(() -> getView().onReplenishBalanceSuccess());
                    break;
                case PURCHASE_RESULT_PAY_CANCEL:
                    runViewAction(() -> getView().showSnackbar(R.string.purchase_snackbar_failure));
                    break;
                case PURCHASE_RESULT_PAY_ERROR:
                case PURCHASE_RESULT_HTTP_ERROR:
                case PURCHASE_RESULT_WRONG_ARGUMENTS:
                    runViewAction(() -> getView().showSnackbarWithDescription(R.string.purchase_snackbar_failure, R.string.purchase_snackbar_failure_description));
                    break;
                case PURCHASE_RESULT_FIO_REQUIRED:
                    runViewAction(() -> getView().showSnackbar(R.string.purchase_snackbar_fio_missing));
                    break;
                case PURCHASE_RESULT_EXTERNAL:
                    runViewAction(() -> {
                        // A non-empty reason is used as both title and description. A null or
                        // empty reason falls back to the generic failure strings.
                        if (reason != null && !reason.isEmpty()) {
                            getView().showSnackbarWithDescription(reason, reason);
                        } else {
                            getView().showSnackbarWithDescription(R.string.purchase_snackbar_failure, R.string.purchase_snackbar_failure_description);
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    }

    public interface PurchaseCallback {
        void onPurchaseResult(@PurchaseResult int resultCode, String reason);
    }
}
