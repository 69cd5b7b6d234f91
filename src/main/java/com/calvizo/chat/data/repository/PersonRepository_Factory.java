/*
 * Produces PersonRepository objects from providers of a person DAO, a messages DAO and the person
 * REST API. get resolves them in that order on each call and hands them to newInstance, which
 * constructs a new repository.
 */
package com.calvizo.chat.data.repository;

import com.calvizo.chat.data.api.rest.PersonApi;
import com.calvizo.chat.data.local.db.dao.MessagesDao;
import com.calvizo.chat.data.local.db.dao.PersonDao;

import dagger.internal.Provider;

public final class PersonRepository_Factory implements Provider {
  private final javax.inject.Provider<PersonDao> personDaoProvider;

  private final javax.inject.Provider<MessagesDao> messagesDaoProvider;

  private final javax.inject.Provider<PersonApi> personApiProvider;

  public PersonRepository_Factory(javax.inject.Provider<PersonDao> personDaoProvider,
      javax.inject.Provider<MessagesDao> messagesDaoProvider,
      javax.inject.Provider<PersonApi> personApiProvider) {
    this.personDaoProvider = personDaoProvider;
    this.messagesDaoProvider = messagesDaoProvider;
    this.personApiProvider = personApiProvider;
  }

  @Override
  public PersonRepository get() {
    // Nothing is cached between calls, so two get calls build two repositories even when the
    // providers return shared DAOs.
    return newInstance(personDaoProvider.get(), messagesDaoProvider.get(), personApiProvider.get());
  }

  public static PersonRepository_Factory create(javax.inject.Provider<PersonDao> personDaoProvider,
      javax.inject.Provider<MessagesDao> messagesDaoProvider,
      javax.inject.Provider<PersonApi> personApiProvider) {
    return new PersonRepository_Factory(personDaoProvider, messagesDaoProvider, personApiProvider);
  }

  /**
   * A static path for building a repository from ready instances without any providers.
   */
  public static PersonRepository newInstance(PersonDao personDao, MessagesDao messagesDao,
      PersonApi personApi) {
    return new PersonRepository(personDao, messagesDao, personApi);
  }
}
