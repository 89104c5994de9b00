/*
 * Supplies the EventProposalContract.Presenter binding. It pulls an EventProposalPresenter from
 * its provider, hands it to EventProposalModule.presenter and rejects a null result. The module
 * and provider are fixed at construction, through create or the constructor.
 */
package org.lanvetor.runraces.android.ui.fragment.eventproposal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventProposalModule_PresenterFactory
    implements Factory<EventProposalContract.Presenter> {
  private final EventProposalModule module;

  private final Provider<EventProposalPresenter> eventProposalPresenterProvider;

  public EventProposalModule_PresenterFactory(
      EventProposalModule module,
      Provider<EventProposalPresenter> eventProposalPresenterProvider) {
    this.module = module;
    this.eventProposalPresenterProvider = eventProposalPresenterProvider;
  }

  /**
   * Each call asks the provider again, so whether instances are reused depends on that provider. A
   * null from the module throws NullPointerException with the given message.
   */
  @Override
  public EventProposalContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.presenter(eventProposalPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventProposalModule_PresenterFactory create(
      EventProposalModule module,
      Provider<EventProposalPresenter> eventProposalPresenterProvider) {
    return new EventProposalModule_PresenterFactory(module, eventProposalPresenterProvider);
  }
}
