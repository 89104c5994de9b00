/*
 * Gives presenters one CompositeDisposable that subclasses add their Rx subscriptions to; it is
 * created with the presenter and handed to RxUtils.disposeIfNeeded in onDestroy, after the base
 * cleanup.
 */
package org.lanvetor.runraces.android.ui.fragment.base

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.MvpView

import io.reactivex.disposables.CompositeDisposable

import org.lanvetor.runraces.android.utils.RxUtils

abstract class BaseDisposablePresenter<T : MvpView> : MvpPresenter<T>() {

    protected val compositeDisposable: CompositeDisposable

    init {
        this.compositeDisposable = CompositeDisposable()
    }

    override fun onDestroy() {
        super.onDestroy()
        RxUtils.disposeIfNeeded(compositeDisposable)
    }
}
