/*
 * Creates a FeedbackInteractor from an IFeedbackRepository. get() resolves the repository on each
 * call, and newInstance constructs a fresh interactor from it, with no caching in this class.
 */
package com.calvizo.chat.domain.interactors;

import com.calvizo.chat.domain.repository.IFeedbackRepository;

import dagger.internal.Provider;

public final class FeedbackInteractor_Factory implements Provider<FeedbackInteractor> {
  private final javax.inject.Provider<IFeedbackRepository> feedbackRepositoryProvider;

  public FeedbackInteractor_Factory(javax.inject.Provider<IFeedbackRepository> feedbackRepositoryProvider) {
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
  }

  @Override
  public FeedbackInteractor get() {
    // One provider call, then one constructor call; a second get() repeats both and returns a
    // different object.
    return newInstance(feedbackRepositoryProvider.get());
  }

  public static FeedbackInteractor_Factory create(
      javax.inject.Provider<IFeedbackRepository> feedbackRepositoryProvider) {
    return new FeedbackInteractor_Factory(feedbackRepositoryProvider);
  }

  public static FeedbackInteractor newInstance(IFeedbackRepository feedbackRepository) {
    return new FeedbackInteractor(feedbackRepository);
  }
}
