/*
 * Fills the fragment's presenter field for the Moxy library. It declares one LOCAL field named
 * presenter, creates the presenter by calling the fragment's providePresenter, and assigns the
 * result back to the field.
 */
package org.lanvetor.runraces.android.ui.fragment.avatarselector

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `AvatarSelectorFragment$$PresentersBinder` : PresenterBinder<AvatarSelectorFragment>() {

    override fun getPresenterFields(): List<PresenterField<AvatarSelectorFragment>> =
        ArrayList<PresenterField<AvatarSelectorFragment>>().apply {
            add(presenterBinder())
        }

    inner class presenterBinder : PresenterField<AvatarSelectorFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        AvatarSelectorContract.Presenter::class.java
    ) {

        override fun bind(fragment: AvatarSelectorFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException for any other presenter type. providePresenter
            // returns AvatarSelectorContract.Presenter, so the presenter it creates always passes.
            fragment.presenter = presenter as AvatarSelectorContract.Presenter
        }

        override fun providePresenter(fragment: AvatarSelectorFragment): MvpPresenter<*> =
            fragment.providePresenter()
    }
}
