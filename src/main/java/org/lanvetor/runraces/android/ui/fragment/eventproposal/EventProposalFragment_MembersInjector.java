/*
 * Assigns the presenter Provider to an EventProposalFragment's field, so the fragment receives the
 * Provider itself rather than a built presenter.
 */
package org.lanvetor.runraces.android.ui.fragment.eventproposal;

import javax.inject.Provider;

public final class EventProposalFragment_MembersInjector {
  public static void injectPresenterProvider(
      EventProposalFragment instance,
      Provider<EventProposalContract.Presenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
