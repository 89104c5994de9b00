/*
 * Dagger binds TrainingContract.Presenter to TrainingPresenter, which it constructs itself.
 */
package org.lanvetor.runraces.android.ui.fragment.training

import dagger.Module
import dagger.Provides

@Module
class TrainingModule {

  @Provides
  fun presenter(trainingPresenter: TrainingPresenter) : TrainingContract.Presenter = trainingPresenter

}
