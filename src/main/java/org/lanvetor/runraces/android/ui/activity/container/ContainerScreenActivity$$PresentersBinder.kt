/*
 * Connects ContainerScreenActivity's own presenter property to Moxy, next to the base class's
 * binder. providePresenter hands back what the activity's injected Provider builds. So it only
 * works after onCreate has run the Dagger injection before super.onCreate. bind stores the
 * instance Moxy keeps, cast to ContainerScreenContract.Presenter.
 */
package org.lanvetor.runraces.android.ui.activity.container

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

// Moxy resolves this class by its generated name
class `ContainerScreenActivity$$PresentersBinder` : PresenterBinder<ContainerScreenActivity>() {

    override fun getPresenterFields(): List<PresenterField<ContainerScreenActivity>> =
        ArrayList<PresenterField<ContainerScreenActivity>>().apply { add(presenterBinder()) }

    inner class presenterBinder : PresenterField<ContainerScreenActivity>(
        "presenter",
        PresenterType.LOCAL,
        null,
        ContainerScreenContract.Presenter::class.java
    ) {

        override fun bind(activity: ContainerScreenActivity, presenter: MvpPresenter<*>?) {
            activity.presenter = presenter as ContainerScreenContract.Presenter
        }

        override fun providePresenter(activity: ContainerScreenActivity): MvpPresenter<*> {
            return activity.providePresenter()
        }
    }
}
