/*
 * Builds a SearchInteractor from a VisitorInteractor, a PersonInteractor and an
 * IMessageRepository. Here the interactors come first and the repository last, matching
 * SearchInteractor's constructor. get() resolves the three providers per call and newInstance
 * creates a new SearchInteractor each time.
 */
package com.calvizo.chat.domain.interactors;

import com.calvizo.chat.domain.repository.IMessageRepository;

import dagger.internal.Provider;

public final class SearchInteractor_Factory implements Provider<SearchInteractor> {
  private final javax.inject.Provider<VisitorInteractor> visitorInteractorProvider;

  private final javax.inject.Provider<PersonInteractor> personInteractorProvider;

  private final javax.inject.Provider<IMessageRepository> messageRepositoryProvider;

  public SearchInteractor_Factory(javax.inject.Provider<VisitorInteractor> visitorInteractorProvider,
      javax.inject.Provider<PersonInteractor> personInteractorProvider,
      javax.inject.Provider<IMessageRepository> messageRepositoryProvider) {
    this.visitorInteractorProvider = visitorInteractorProvider;
    this.personInteractorProvider = personInteractorProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public SearchInteractor get() {
    // Provider calls run visitor, person, message. With the visitor and person factories behind
    // the first two, one get() makes five provider calls in total.
    return newInstance(visitorInteractorProvider.get(), personInteractorProvider.get(), messageRepositoryProvider.get());
  }

  public static SearchInteractor_Factory create(
      javax.inject.Provider<VisitorInteractor> visitorInteractorProvider,
      javax.inject.Provider<PersonInteractor> personInteractorProvider,
      javax.inject.Provider<IMessageRepository> messageRepositoryProvider) {
    // Takes the same providers in the same order as the constructor.
    return new SearchInteractor_Factory(visitorInteractorProvider, personInteractorProvider, messageRepositoryProvider);
  }

  public static SearchInteractor newInstance(VisitorInteractor visitorInteractor,
      PersonInteractor personInteractor, IMessageRepository messageRepository) {
    // The argument order differs from FileInteractor and MessageInteractor, where the message
    // repository comes first; keep this one aligned with SearchInteractor's own constructor.
    return new SearchInteractor(visitorInteractor, personInteractor, messageRepository);
  }
}
