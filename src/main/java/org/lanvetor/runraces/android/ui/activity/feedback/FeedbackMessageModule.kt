/*
 * Supplies the feedback screen's bindings: the View instance given at construction, and the
 * Presenter interface mapped to FeedbackMessagePresenter.
 */
package org.lanvetor.runraces.android.ui.activity.feedback

import dagger.Module
import dagger.Provides

@Module
class FeedbackMessageModule(private val view: FeedbackMessageScreenContract.View) {

    @Provides
    @FeedbackMessageScope
    fun provideScreenView() : FeedbackMessageScreenContract.View {
        return view
    }

    @Provides
    @FeedbackMessageScope
    fun presenter(presenter: FeedbackMessagePresenter) : FeedbackMessageScreenContract.Presenter {
        return presenter
    }
}
