/*
 * Tells Moxy how to fill AuthScreenActivity's presenter field. The binder lists one LOCAL field
 * with no tag, gets the instance from the activity's providePresenter, and writes it back into the
 * field.
 */
package org.lanvetor.runraces.android.ui.activity.auth

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `AuthScreenActivity$$PresentersBinder` : PresenterBinder<AuthScreenActivity>() {

    override fun getPresenterFields(): List<PresenterField<AuthScreenActivity>> =
        ArrayList<PresenterField<AuthScreenActivity>>().apply { add(presenterBinder()) }

    inner class presenterBinder :
        PresenterField<AuthScreenActivity>("presenter", PresenterType.LOCAL, null, AuthScreenContract.Presenter::class.java) {

        override fun bind(activity: AuthScreenActivity, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy hands over a presenter of another type.
            activity.presenter = presenter as AuthScreenContract.Presenter
        }

        override fun providePresenter(activity: AuthScreenActivity): MvpPresenter<*> = activity.providePresenter()
    }
}
