/*
 * Creates a PersonInteractor from an IPersonRepository. get() resolves the repository from its
 * provider at call time, and newInstance builds a new interactor from it on every call.
 */
package com.calvizo.chat.domain.interactors;

import com.calvizo.chat.domain.repository.IPersonRepository;

import dagger.internal.Provider;

public final class PersonInteractor_Factory implements Provider<PersonInteractor> {
  private final javax.inject.Provider<IPersonRepository> personRepositoryProvider;

  public PersonInteractor_Factory(javax.inject.Provider<IPersonRepository> personRepositoryProvider) {
    this.personRepositoryProvider = personRepositoryProvider;
  }

  @Override
  public PersonInteractor get() {
    // Each get() returns a fresh PersonInteractor; no instance is shared by this class.
    return newInstance(personRepositoryProvider.get());
  }

  public static PersonInteractor_Factory create(
      javax.inject.Provider<IPersonRepository> personRepositoryProvider) {
    return new PersonInteractor_Factory(personRepositoryProvider);
  }

  public static PersonInteractor newInstance(IPersonRepository personRepository) {
    return new PersonInteractor(personRepository);
  }
}
