/*
 * Connects AuthOptionsScreenActivity's presenter property to Moxy. The single field description
 * asks the activity for a presenter through providePresenter, which gives whatever Dagger built
 * for it. bind then stores the instance Moxy keeps back into the property, cast to the contract
 * type.
 */
package org.lanvetor.runraces.android.ui.activity.authoptions

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `AuthOptionsScreenActivity$$PresentersBinder` : PresenterBinder<AuthOptionsScreenActivity>() {

    override fun getPresenterFields(): List<PresenterField<AuthOptionsScreenActivity>> =
        ArrayList<PresenterField<AuthOptionsScreenActivity>>().apply { add(presenterBinder()) }

    /**
     * LOCAL with a null tag keeps this presenter to the activity, not shared with other views.
     */
    inner class presenterBinder : PresenterField<AuthOptionsScreenActivity>(
        "presenter", PresenterType.LOCAL, null, AuthOptionsScreenContract.Presenter::class.java) {

        override fun bind(activity: AuthOptionsScreenActivity, presenter: MvpPresenter<*>) {
            activity.presenter = presenter as AuthOptionsScreenContract.Presenter
        }

        override fun providePresenter(activity: AuthOptionsScreenActivity): MvpPresenter<*> = activity.providePresenter()
    }
}
