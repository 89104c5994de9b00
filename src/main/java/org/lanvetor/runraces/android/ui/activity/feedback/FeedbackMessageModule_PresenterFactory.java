/*
 * Supplies the feedback message screen's Presenter contract. It passes a FeedbackMessagePresenter
 * from its provider to the module's presenter method, which returns it as the contract type.
 */
package org.lanvetor.runraces.android.ui.activity.feedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedbackMessageModule_PresenterFactory implements Factory<FeedbackMessageScreenContract.Presenter> {
  private final FeedbackMessageModule module;

  private final Provider<FeedbackMessagePresenter> presenterProvider;

  public FeedbackMessageModule_PresenterFactory(FeedbackMessageModule module,
      Provider<FeedbackMessagePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FeedbackMessageScreenContract.Presenter get() {
    // The presenter provider is read on each call. If the module returns null, a
    // NullPointerException carrying this message is thrown.
    return Preconditions.checkNotNull(module.presenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FeedbackMessageModule_PresenterFactory create(FeedbackMessageModule module,
      Provider<FeedbackMessagePresenter> presenterProvider) {
    return new FeedbackMessageModule_PresenterFactory(module, presenterProvider);
  }
}
