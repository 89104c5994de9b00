/*
 * Connects BaseActivity's baseScreenPresenter property to Moxy, for each activity built on
 * BaseActivity, alongside that subclass's own binder. providePresenter calls
 * provideBaseScreenPresenter, which builds the presenter from the subclass's
 * shouldMonitorAuthStatus() answer. bind writes the instance Moxy keeps back into the property.
 */
package org.lanvetor.runraces.android.ui.activity.base

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

// Moxy resolves this class by its generated name; it is also found for every subclass
class `BaseActivity$$PresentersBinder` : PresenterBinder<BaseActivity>() {

    override fun getPresenterFields(): List<PresenterField<BaseActivity>> =
        ArrayList<PresenterField<BaseActivity>>().apply { add(baseScreenPresenterBinder()) }

    /**
     * The name "baseScreenPresenter" and the class given here must match the property and its
     * type, since bind casts to that class.
     */
    inner class baseScreenPresenterBinder : PresenterField<BaseActivity>(
        "baseScreenPresenter",
        PresenterType.LOCAL,
        null,
        BaseScreenContract.Presenter::class.java
    ) {

        override fun bind(activity: BaseActivity, presenter: MvpPresenter<*>?) {
            activity.baseScreenPresenter = presenter as BaseScreenContract.Presenter
        }

        override fun providePresenter(activity: BaseActivity): MvpPresenter<*> {
            return activity.provideBaseScreenPresenter()
        }
    }
}
