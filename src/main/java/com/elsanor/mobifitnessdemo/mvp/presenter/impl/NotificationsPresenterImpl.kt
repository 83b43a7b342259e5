/*
 * Loads the user's notifications from NotificationLogic and passes them to the view in reverse of
 * the order they arrive in. loadData is the only entry point. The list is reversed and then copied
 * into a mutable list before the view receives it inside runViewAction.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.database.UserNotificationModel
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.NotificationsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.NotificationsView

/**
 * Implementation of NotificationsPresenter interface
 */
class NotificationsPresenterImpl(
        accountLogic: AccountLogic,
        private val notificationLogic: NotificationLogic)
    : BaseAppPresenter<NotificationsView>(accountLogic), NotificationsPresenter {

    override fun loadData() {
        // reversed() returns a new list, so the list emitted by getServerNotifications is left
        // unchanged. For example, [a, b, c] reaches the view as [c, b, a].
        notificationLogic.getServerNotifications(true)
                .map { items -> items.reversed() }
                .subscribe(object : PresenterRxObserver<List<UserNotificationModel>>() {
                    override fun onNext(items: List<UserNotificationModel>) {
                        runViewAction {
                            // toMutableList gives the view its own copy, which it can change.
                            view.onDataLoaded(items.toMutableList())
                        }
                    }

                })
    }
}
