/*
 * Supplies the training level selector's dependencies: the activity as a named Context, the
 * presenter exposed as its contract type, the row click listener and the level chosen so far,
 * which may be null.
 */
package org.lanvetor.runraces.android.ui.fragment.traininglevelselector

import android.app.Activity
import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Named

import org.lanvetor.runraces.android.data.entities.user.model.TrainingLevel
import org.lanvetor.runraces.android.ui.adapter.listener.ListItemClickListener

@Module
class TrainingLevelSelectorModule(private val activity: Activity,
                                  private val listItemClickListener: ListItemClickListener,
                                  private val currentTrainingLevel: TrainingLevel?) {

    @Provides
    @Named("activity_context")
    fun activityContext() = activity as Context

    /**
     * Dagger builds the concrete presenter through its injected constructor, and this method only
     * hands it out as the contract type.
     */
    @Provides
    fun presenter(presenter: TrainingLevelSelectorPresenter) =
            presenter as TrainingLevelSelectorContract.Presenter

    @Provides
    fun provideListItemClickListener() = listItemClickListener

    @Provides
    fun provideTrainingLevel() = currentTrainingLevel

}
