/*
 * Tells the MVP library how to fill the fragment's single presenter field. The one entry names the
 * field, marks it local with no tag and declares the contract presenter type. bind casts the
 * presenter into the field, and providePresenter delegates to the fragment's own providePresenter,
 * which draws from the injected provider.
 */
package org.lanvetor.runraces.android.ui.fragment.specifictrainingstatistics

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `SpecificTrainingStatisticsFragment$$PresentersBinder`(
) : PresenterBinder<SpecificTrainingStatisticsFragment>()  {
    override fun getPresenterFields(): MutableList<PresenterField<in SpecificTrainingStatisticsFragment>> {
        return arrayListOf(presenterBinder())
    }

    inner class presenterBinder: PresenterField<SpecificTrainingStatisticsFragment>("presenter",
                                                                                    PresenterType.LOCAL,
                                                                                    null,
                                                                                    SpecificTrainingStatisticsContract.Presenter::class.java) {
        override fun bind(target: SpecificTrainingStatisticsFragment,
                          presenter: MvpPresenter<*>) {
            // The cast holds because creation goes through providePresenter, which returns the
            // contract type.
            target.presenter = presenter as SpecificTrainingStatisticsContract.Presenter
        }

        override fun providePresenter(delegated: SpecificTrainingStatisticsFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
