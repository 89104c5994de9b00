/*
 * Dagger subcomponent that injects this screen's dependencies into EventProposalFragment.
 */
package org.lanvetor.runraces.android.ui.fragment.eventproposal

import dagger.Subcomponent

@Subcomponent(modules = [EventProposalModule::class])
interface EventProposalComponent {

    fun inject(fragment: EventProposalFragment)

}
