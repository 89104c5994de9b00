/*
 * Dagger subcomponent, built from the application component with FeedbackMessageModule, that
 * injects FeedbackMessageActivity.
 */
package org.lanvetor.runraces.android.ui.activity.feedback

import dagger.Subcomponent

@FeedbackMessageScope
@Subcomponent(modules = [(FeedbackMessageModule::class)])
interface FeedbackMessageComponent {
    fun inject(activity: FeedbackMessageActivity)
}
