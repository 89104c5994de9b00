/*
 * Moxy binder that lets the framework create AvatarActionsFragment's presenter and attach it.
 * getPresenterFields lists a single field. For that field, the framework obtains the instance
 * through the fragment's providePresenter and writes it back with bind.
 */
package org.lanvetor.runraces.android.ui.fragment.avataractions

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import org.lanvetor.runraces.android.ui.fragment.avataractions.AvatarActionsContract.Presenter

class `AvatarActionsFragment$$PresentersBinder` : PresenterBinder<AvatarActionsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<AvatarActionsFragment>> {
        return mutableListOf(presenterBinder())
    }

    /**
     * Registered as a LOCAL presenter with a null tag, binding it to this fragment's presenter
     * property.
     */
    inner class presenterBinder : PresenterField<AvatarActionsFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        Presenter::class.java
    ) {
        override fun bind(delegated: AvatarActionsFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter always returns the contract's Presenter
            // type.
            delegated.presenter = presenter as Presenter
        }

        override fun providePresenter(delegated: AvatarActionsFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
