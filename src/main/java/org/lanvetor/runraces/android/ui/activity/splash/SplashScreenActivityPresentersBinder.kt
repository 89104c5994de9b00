/*
 * Connects SplashScreenActivity's presenter property to Moxy. providePresenter builds through the
 * activity's injected Provider, so it relies on the injection that SplashScreenActivity.onCreate
 * runs before super.onCreate. bind stores the instance Moxy keeps, and onCreate then uses it to
 * pass on the launch extras.
 */
package org.lanvetor.runraces.android.ui.activity.splash

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `SplashScreenActivity$$PresentersBinder` : PresenterBinder<SplashScreenActivity>() {

    /**
     * The activity has exactly one presenter field, so the list holds one binder.
     */
    override fun getPresenterFields(): List<PresenterField<SplashScreenActivity>> =
        ArrayList<PresenterField<SplashScreenActivity>>().apply { add(presenterBinder()) }

    inner class presenterBinder : PresenterField<SplashScreenActivity>(
        "presenter",
        PresenterType.LOCAL,
        null,
        SplashScreenContract.Presenter::class.java
    ) {

        override fun bind(activity: SplashScreenActivity, presenter: MvpPresenter<*>?) {
            activity.presenter = presenter as SplashScreenContract.Presenter
        }

        override fun providePresenter(activity: SplashScreenActivity): MvpPresenter<*> {
            return activity.providePresenter()
        }
    }
}
