/*
 * Binds the View instance passed in by the activity, and binds DateFilterPresenter as the
 * Presenter. Both are created once per DateFilterComponent.
 */
package org.lanvetor.runraces.android.ui.activity.eventfilters.dateFilter

import dagger.Module
import dagger.Provides

@Module
class DateFilterModule(private val view: DateFilterScreenContract.View) {

    @Provides
    @DateFilterScope
    fun provideDateFilterScreenView(): DateFilterScreenContract.View {
        return view
    }

    @Provides
    @DateFilterScope
    fun presenter(presenter: DateFilterPresenter): DateFilterScreenContract.Presenter {
        return presenter
    }
}
