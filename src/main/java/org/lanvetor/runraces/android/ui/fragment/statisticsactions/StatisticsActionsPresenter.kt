/*
 * Presenter for the statistics actions sheet; a delete tap closes the screen through the Cicerone
 * router and passes a result back.
 */
package org.lanvetor.runraces.android.ui.fragment.statisticsactions

import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import ru.terrakok.cicerone.Router

@InjectViewState
class StatisticsActionsPresenter @Inject constructor(
    private val router: Router
) : StatisticsActionsContract.Presenter() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
    }

    override fun onDeleteButtonClicked() {
        // Exits the screen and delivers the value 100 to whichever listener is registered for
        // result code 100.
        router.exitWithResult(100, 100)
    }
}
