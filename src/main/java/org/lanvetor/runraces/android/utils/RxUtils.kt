/*
 * Holds one scheduler transformer per RxJava stream type plus a dispose helper. Callers apply a
 * transformer with compose, so subscription work starts on the io pool and downstream callbacks
 * run on the Android main thread.
 */
package org.lanvetor.runraces.android.utils

import io.reactivex.CompletableTransformer
import io.reactivex.FlowableTransformer
import io.reactivex.MaybeTransformer
import io.reactivex.ObservableTransformer
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Transformers that run the work on the io scheduler and deliver the results on the main thread.
 */
object RxUtils {

    fun <T> applySchedulers(): ObservableTransformer<T, T> = ObservableTransformer {
        // subscribeOn sets where the upstream subscribes, while observeOn moves only what follows
        // it. Operators a caller adds after compose therefore also run on the main thread.
        it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun <T> applySingleSchedulers(): SingleTransformer<T, T> = SingleTransformer {
        it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun <T> applyMaybeSchedulers(): MaybeTransformer<T, T> = MaybeTransformer {
        it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun <T> applyFlowableSchedulers(): FlowableTransformer<T, T> = FlowableTransformer {
        it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun applyCompletableSchedulers(): CompletableTransformer = CompletableTransformer {
        it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun disposeIfNeeded(disposable: Disposable?) {
        // Null and already-disposed values are skipped, so callers can pass any value without
        // checking it first.
        if (disposable != null && !disposable.isDisposed) disposable.dispose()
    }
}
