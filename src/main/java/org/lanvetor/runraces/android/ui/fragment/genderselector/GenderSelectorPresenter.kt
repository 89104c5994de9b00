/*
 * Closes the selector through the Cicerone router and returns the chosen gender under result code
 * 103 to any listener registered for that code.
 */
package org.lanvetor.runraces.android.ui.fragment.genderselector

import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import org.lanvetor.runraces.android.data.entities.user.model.Gender
import ru.terrakok.cicerone.Router

@InjectViewState
class GenderSelectorPresenter @Inject constructor(private val router: Router): GenderSelectorContract.Presenter() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

    }

    override fun onGenderSelected(gender: Gender) {
        router.exitWithResult(103, gender)
    }

}
