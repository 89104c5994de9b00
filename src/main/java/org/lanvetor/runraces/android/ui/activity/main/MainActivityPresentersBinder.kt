/*
 * Tells the MVP library how to fill MainActivity's presenter field. Its single PresenterField is
 * named "presenter", is LOCAL and has a null tag. providePresenter delegates to the activity's
 * @ProvidePresenter method, and bind casts the supplied instance to MainScreenContract.Presenter
 * and assigns it to the field.
 */
package org.lanvetor.runraces.android.ui.activity.main

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `MainActivity$$PresentersBinder` : PresenterBinder<MainActivity>() {

    override fun getPresenterFields(): List<PresenterField<MainActivity>> =
        ArrayList<PresenterField<MainActivity>>().apply { add(presenterBinder()) }

    inner class presenterBinder : PresenterField<MainActivity>(
        "presenter",
        PresenterType.LOCAL,
        null,
        MainScreenContract.Presenter::class.java
    ) {

        override fun bind(activity: MainActivity, presenter: MvpPresenter<*>?) {
            activity.presenter = presenter as MainScreenContract.Presenter
        }

        override fun providePresenter(activity: MainActivity): MvpPresenter<*> {
            return activity.providePresenter()
        }
    }
}
