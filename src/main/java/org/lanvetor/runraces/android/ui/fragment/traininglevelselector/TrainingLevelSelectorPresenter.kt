/*
 * Builds the list of training levels when the first view attaches, and closes the screen with the
 * tapped level. The router, resource provider and current level are injected. Rows reach the view
 * through viewState, and taps return through onItemClicked.
 */
package org.lanvetor.runraces.android.ui.fragment.traininglevelselector

import com.arellomobile.mvp.InjectViewState

import javax.inject.Inject

import org.lanvetor.runraces.android.data.entities.user.model.TrainingLevel
import org.lanvetor.runraces.android.ui.adapter.ListViewModel
import org.lanvetor.runraces.android.ui.fragment.traininglevelselector.adapter.TrainingLevelViewModel
import org.lanvetor.runraces.android.ui.other.userReadableString
import org.lanvetor.runraces.android.ui.tools.resources.ResourceProvider

import ru.terrakok.cicerone.Router

@InjectViewState
class TrainingLevelSelectorPresenter @Inject constructor(private val router: Router,
                                                         private val resourceProvider: ResourceProvider,
                                                         private val currentTrainingLevel: TrainingLevel?) :
        TrainingLevelSelectorContract.Presenter() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Rows appear in this order. Each level needs a readable string, because of the !! below.
        // With a null current level, no row is marked selected.
        val trainingLevels = listOf(TrainingLevel.NEW, TrainingLevel.BEGINNER, TrainingLevel.AMATEUR,
                TrainingLevel.MARATHONER, TrainingLevel.ULTRA_MARATHONER)
        val viewModels = trainingLevels.map {
            TrainingLevelViewModel(
                    listItemId = it.toString(),
                    title = it.userReadableString(resourceProvider)!!,
                    isSelected = currentTrainingLevel == it)
        }
        viewState.showItemList(viewModels)
    }

    override fun onItemClicked(item: ListViewModel) {
        if (item is TrainingLevelViewModel) {
            // The id holds the level's toString(), so fromString must read that form back. The
            // screen that receives the result must listen for code 105.
            router.exitWithResult(105, TrainingLevel.fromString(item.listItemId))
        }
    }

}
