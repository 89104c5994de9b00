/*
 * Tells the MVP framework that NewPasswordFragment has one presenter field. The framework gets a
 * presenter through the fragment's providePresenter and writes it back into the presenter
 * property.
 */
package org.lanvetor.runraces.android.ui.fragment.newpassword

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `NewPasswordFragment$$PresentersBinder` : PresenterBinder<NewPasswordFragment>() {

    /**
     * PresenterType.LOCAL ties the presenter to this fragment rather than a global scope. The cast
     * in bind relies on the provider returning a NewPasswordContract.Presenter.
     */
    inner class presenterBinder: PresenterField<NewPasswordFragment>("presenter", PresenterType.LOCAL, null, NewPasswordContract.Presenter::class.java) {

        override fun bind(target: NewPasswordFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as NewPasswordContract.Presenter
        }


        override fun providePresenter(delegated: NewPasswordFragment): MvpPresenter<*> {
            return (delegated).providePresenter()
        }
    }


    override fun getPresenterFields(): MutableList<PresenterField<NewPasswordFragment>> {
        val presenterBinders = java.util.ArrayList<PresenterField<NewPasswordFragment>>()

        presenterBinders.add(presenterBinder())

        return presenterBinders
    }
}
