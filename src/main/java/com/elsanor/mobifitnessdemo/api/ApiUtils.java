/*
 * Static helpers that turn checked-exception tasks into unchecked calls and combine RxJava
 * observables into pairs. The two execute methods run a task once and rethrow any failure wrapped
 * in a RuntimeException. zipInPair combines the sources in parallel, one item from each, and ends
 * when any source completes. zipInPairChain works in sequence: it subscribes the second source
 * again for each item of the first.
 */
package com.elsanor.mobifitnessdemo.api;

import android.util.Pair;

import com.bumptech.glide.load.model.GlideUrl;

import rx.Observable;
import rx.functions.Func3;

public class ApiUtils {

    private static final String TAG = ApiUtils.class.getSimpleName();

    public interface ApiTask {
        void execute() throws Exception;
    }
    public interface ApiTaskWithResult<T> {
        T execute() throws Exception;
    }



    public static void executeWithRuntimeException(ApiTask task) {
        try {
            task.execute();
        } catch (Exception e) {
            // Any exception, checked or not, is wrapped, so callers always get a RuntimeException
            // whose cause is the original.
            throw new RuntimeException(e);
        }
    }
    public static <T> T executeWithRuntimeExceptionForResult(ApiTaskWithResult<T> task) {
        try {
            return task.execute();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static <S, T> Observable<Pair<S, T>> zipInPair(Observable<S> obs1, Observable<T> obs2) {
        return Observable.zip(obs1, obs2, Pair::create); // create a Pair from 'o1' & 'o2' answers
    }

    /**
     * Выполняет запросы последовательно: второй подписывается на каждый результат первого
     */
    public static <S, T> Observable<Pair<S, T>> zipInPairChain(Observable<S> obs1, Observable<T> obs2) {
        // With obs1 emitting A and B and obs2 emitting X, this yields (A,X) and then (B,X), with
        // obs2 subscribed twice.
        return obs1.flatMap(o1 -> obs2.map(o2 -> Pair.create(o1, o2)));
    }

    /**
     * Returns a raw Observable, so the T4 type of the zipper's result is not kept for callers.
     */
    public static <T1, T2, T3, T4> Observable zipInPair(Observable<T1> obs1, Observable<T2> obs2, Observable<T3> obs3, Func3<T1, T2, T3, T4> zipper) {
        return Observable.zip(obs1, obs2, obs3, zipper);
    }

    public static GlideUrl getClubAuthGlide(Long clubId, String url) {
        GlideUrl glideUrl;
        glideUrl = new GlideUrl(url);
        return glideUrl;
    }
}
