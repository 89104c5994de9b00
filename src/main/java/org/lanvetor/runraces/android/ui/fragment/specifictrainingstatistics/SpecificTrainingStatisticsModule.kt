/*
 * Supplies the screen's bindings: the contract presenter resolves to the concrete presenter, and
 * the training id is provided as a plain String for its constructor.
 */
package org.lanvetor.runraces.android.ui.fragment.specifictrainingstatistics

import dagger.Module
import dagger.Provides

@Module
class SpecificTrainingStatisticsModule(
    private val id: String
) {
    @Provides
    fun presenter(specificTrainingStatisticsPresenter: SpecificTrainingStatisticsPresenter): SpecificTrainingStatisticsContract.Presenter = specificTrainingStatisticsPresenter

    @Provides
    fun provideId(): String = id
}
