/*
 * Supplies the feedback message screen's View by calling the module's argument-free
 * provideScreenView method, so the module is its only state.
 */
package org.lanvetor.runraces.android.ui.activity.feedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackMessageModule_ProvideScreenViewFactory implements Factory<FeedbackMessageScreenContract.View> {
  private final FeedbackMessageModule module;

  public FeedbackMessageModule_ProvideScreenViewFactory(FeedbackMessageModule module) {
    this.module = module;
  }

  @Override
  public FeedbackMessageScreenContract.View get() {
    // A null return from the module is turned into a NullPointerException with this message rather
    // than being handed to the presenter.
    return Preconditions.checkNotNull(module.provideScreenView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FeedbackMessageModule_ProvideScreenViewFactory create(FeedbackMessageModule module) {
    return new FeedbackMessageModule_ProvideScreenViewFactory(module);
  }
}
