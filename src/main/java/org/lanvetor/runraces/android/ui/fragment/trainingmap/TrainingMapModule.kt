/*
 * Dagger module for the training map screen: it binds TrainingMapPresenter to the contract
 * interface and builds the user icon generator. The marker container lambda is passed on
 * unevaluated, so the view is looked up only when the generator needs it.
 */
package org.lanvetor.runraces.android.ui.fragment.trainingmap

import android.content.Context
import android.view.ViewGroup
import dagger.Module
import dagger.Provides
import org.lanvetor.runraces.android.ui.fragment.trainingmap.icongenerators.UserIconGenerator
import org.lanvetor.runraces.android.ui.fragment.trainingmap.icongenerators.UserIconGeneratorImpl

@Module
class TrainingMapModule(private val markerContainerViewProvider: () -> ViewGroup) {

    @Provides
    fun presenter(trainingMapPresenter: TrainingMapPresenter): TrainingMapContract.Presenter = trainingMapPresenter

    @Provides
    fun iconGenerator(context: Context): UserIconGenerator = UserIconGeneratorImpl(context, markerContainerViewProvider)

}
