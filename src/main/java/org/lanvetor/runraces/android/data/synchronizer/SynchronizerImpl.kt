/*
 * Runs every registered SynchronizerTask in repeated rounds on an Rx interval timer, from start
 * until stop disposes the subscription.
 */
package org.lanvetor.runraces.android.data.synchronizer

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import timber.log.Timber

open class SynchronizerImpl : Synchronizer {

    var intervalInSeconds: Long = 0

    var tasks: List<SynchronizerTask> = emptyList()

    var disposable: Disposable? = null

    override fun start() {
        // Drops any running timer first, so calling start twice never leaves two timers firing.
        disposable?.dispose()
        // The first round fires at once, then every intervalInSeconds; tasks is read anew each
        // round, so reassigning it takes effect from the next round.
        disposable = Observable.interval(0, intervalInSeconds, TimeUnit.SECONDS)
                .flatMap {
                    Observable.fromIterable(tasks)
                            .flatMapCompletable { task ->
                                Completable.fromAction {
                                    // Tasks run in list order; an exception skips the rest of that
                                    // round, and the error fallback swallows it so later rounds
                                    // still run.
                                    task.execute()
                                }
                            }
                            .andThen(Observable.defer { Observable.just(it) })
                            .onErrorReturnItem(it)
                }
                .subscribe({ Timber.d("Synchronization completed") },
                        { error -> Timber.w(error) })
    }

    override fun stop() {
        disposable?.dispose()
        disposable = null
    }
}
