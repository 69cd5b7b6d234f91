/*
 * Creates a VisitorInteractor from an IVisitorRepository. get() resolves the repository on demand
 * and newInstance wraps it in a new interactor, so repeated calls return distinct objects.
 */
package com.calvizo.chat.domain.interactors;

import com.calvizo.chat.domain.repository.IVisitorRepository;

import dagger.internal.Provider;

public final class VisitorInteractor_Factory implements Provider<VisitorInteractor> {
  private final javax.inject.Provider<IVisitorRepository> visitorRepositoryProvider;

  public VisitorInteractor_Factory(javax.inject.Provider<IVisitorRepository> visitorRepositoryProvider) {
    this.visitorRepositoryProvider = visitorRepositoryProvider;
  }

  @Override
  public VisitorInteractor get() {
    // Several other interactor factories call this provider's get(), and each call here produces a
    // separate VisitorInteractor.
    return newInstance(visitorRepositoryProvider.get());
  }

  public static VisitorInteractor_Factory create(
      javax.inject.Provider<IVisitorRepository> visitorRepositoryProvider) {
    return new VisitorInteractor_Factory(visitorRepositoryProvider);
  }

  public static VisitorInteractor newInstance(IVisitorRepository visitorRepository) {
    return new VisitorInteractor(visitorRepository);
  }
}
