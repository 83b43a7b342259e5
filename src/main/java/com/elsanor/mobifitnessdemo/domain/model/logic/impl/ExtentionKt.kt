/*
 * Rx helpers shared by the logic classes: thread switching, in-place updates of a
 * BehaviorSubject's current value, and retries limited to chosen errors with a pause before each
 * retry.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.utils.LogHelper
import rx.Observable
import rx.Scheduler
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

internal fun <T> Observable<T>.toUiThread(): Observable<T> = observeOn(AndroidSchedulers.mainThread())


internal fun <T> Observable<T>.handleThreads(workScheduler: Scheduler = Schedulers.io(), observerScheduler: Scheduler = AndroidSchedulers.mainThread())
        = subscribeOn(workScheduler).observeOn(observerScheduler)


/**
 * Does nothing on an empty subject; otherwise block gets the current value as both receiver and
 * argument, and its result is emitted.
 */
fun <T> BehaviorSubject<T>.update(block: T.(T) -> T = { this }) {
    if (hasValue())
        onNext(value.block(value))
}

fun <T> BehaviorSubject<T>.update(logMessage: T.() -> String, block: T.() -> T = { this }) {
    if (hasValue()) value.block().apply {
        LogHelper.d("updateSubject", logMessage())
        if (hasValue()) onNext(this)
    }
}


/**
 * A matching error is delayed by delay milliseconds and then raised again, so retry resubscribes
 * after the pause; retry counts attempts from 1, so maxCount 2 allows two resubscriptions.
 */
fun <T> Observable<T>.retryWithDelay(maxCount: Int = 1,
                                     delay: Long = 0L,
                                     predicate: (Throwable) -> Boolean)
        = onErrorResumeNext { e: Throwable->
            if (predicate(e)) Observable.timer(delay, TimeUnit.MILLISECONDS).flatMap { Observable.error<T>(e) }
            else Observable.error(e)
        }
        .retry { count, e -> count <= maxCount && predicate(e) }



fun <T> Observable<T>.retryForError(maxCount: Int = 1,
                                    delay: Long = 0L,
                                    errorClass: Class<out Throwable>): Observable<T>
        = retryWithDelay(maxCount, delay) {
            // Compares exact runtime classes, so subclasses of errorClass are not retried.
            it::class.java == errorClass
        }
