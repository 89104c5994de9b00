/*
 * Tells the MVP library about the fragment's single presenter field. It declares a LOCAL presenter
 * named "presenter" with a null tag and the contract's Presenter type. It creates the instance
 * through the fragment's providePresenter and binds it by assigning the result back into that
 * field.
 */
package org.lanvetor.runraces.android.ui.fragment.userprofileedit

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import java.util.ArrayList

class `UserProfileEditFragment$$PresentersBinder` : PresenterBinder<UserProfileEditFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<UserProfileEditFragment>> {
        val presenters = ArrayList<PresenterField<UserProfileEditFragment>>()
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder : PresenterField<UserProfileEditFragment>(
        "presenter",
        PresenterType.LOCAL, null, UserProfileEditContract.Presenter::class.java) {

        override fun bind(target: UserProfileEditFragment?, presenter: MvpPresenter<*>?) {
            // The !! throws NullPointerException for a null target, and the cast throws
            // ClassCastException for a presenter of another type.
            target!!.presenter = (presenter as UserProfileEditContract.Presenter)
        }

        override fun providePresenter(delegateTag: UserProfileEditFragment?): MvpPresenter<*> {
            // This delegates to the fragment, so presenter creation stays with its injected
            // Provider.
            return delegateTag!!.providePresenter() as MvpPresenter<*>
        }
    }
}
