/*
 * Turns a stream of API errors into retry signals: only an ApiException of type SOME_NEW_TYPE is
 * tolerated, and only once, after a three-second timer. Any other error, or a second tolerated
 * one, ends the stream with that error.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.ApiErrorType
import com.elsanor.mobifitnessdemo.api.ApiException
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.functions.Func1

/*
    Создание условий, в которых выполняется следующий запрос к api для получения уведомлений.
 */
object NotificationLogicImplGetServerNotificationsClosure : Func1<Observable<out Throwable>, Observable<*>> {
    override fun call(observable: Observable<out Throwable>): Observable<*> {
        // Example: the first tolerated error pairs with 1 and waits 3 seconds; the next pairs with
        // 2 and is rethrown.
        return observable
                .flatMap { if (it is ApiException && (it.errorType == ApiErrorType.SOME_NEW_TYPE))
                        Observable.just<Throwable>(it) else Observable.error<Throwable>(it) }
                .zipWith(
                        Observable.range(1, 2),
                        { error, i -> if (i > 1) throw error else 3 })
                .flatMap { i -> Observable.timer(i.toLong(), TimeUnit.SECONDS) }
    }
}
