/*
 * Assembles an AuthInteractor from an auth repository and four other interactors, each obtained
 * from its own provider. get() resolves all five on every call and passes them to newInstance.
 * newInstance always invokes the constructor, so each get() yields a distinct AuthInteractor.
 * Several of these interactors have factories of their own in this package; for example,
 * NotificationInteractor itself needs a VisitorInteractor.
 */
package com.calvizo.chat.domain.interactors;

import com.calvizo.chat.domain.repository.IAuthRepository;

import dagger.internal.Provider;

public final class AuthInteractor_Factory implements Provider<AuthInteractor> {
  private final javax.inject.Provider<IAuthRepository> authRepositoryProvider;

  private final javax.inject.Provider<VisitorInteractor> visitorInteractorProvider;

  private final javax.inject.Provider<ConditionInteractor> conditionInteractorProvider;

  private final javax.inject.Provider<PersonInteractor> personInteractorProvider;

  private final javax.inject.Provider<NotificationInteractor> notificationInteractorProvider;

  public AuthInteractor_Factory(javax.inject.Provider<IAuthRepository> authRepositoryProvider,
      javax.inject.Provider<VisitorInteractor> visitorInteractorProvider,
      javax.inject.Provider<ConditionInteractor> conditionInteractorProvider,
      javax.inject.Provider<PersonInteractor> personInteractorProvider,
      javax.inject.Provider<NotificationInteractor> notificationInteractorProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.visitorInteractorProvider = visitorInteractorProvider;
    this.conditionInteractorProvider = conditionInteractorProvider;
    this.personInteractorProvider = personInteractorProvider;
    this.notificationInteractorProvider = notificationInteractorProvider;
  }

  @Override
  public AuthInteractor get() {
    // Providers are called left to right, so one get() makes five provider calls before
    // construction. More follow if a provider builds nested objects: if
    // notificationInteractorProvider is NotificationInteractor_Factory, that adds two calls of its
    // own.
    return newInstance(authRepositoryProvider.get(), visitorInteractorProvider.get(), conditionInteractorProvider.get(), personInteractorProvider.get(), notificationInteractorProvider.get());
  }

  public static AuthInteractor_Factory create(
      javax.inject.Provider<IAuthRepository> authRepositoryProvider,
      javax.inject.Provider<VisitorInteractor> visitorInteractorProvider,
      javax.inject.Provider<ConditionInteractor> conditionInteractorProvider,
      javax.inject.Provider<PersonInteractor> personInteractorProvider,
      javax.inject.Provider<NotificationInteractor> notificationInteractorProvider) {
    // Static alternative to the constructor with the same five providers in the same order.
    return new AuthInteractor_Factory(authRepositoryProvider, visitorInteractorProvider, conditionInteractorProvider, personInteractorProvider, notificationInteractorProvider);
  }

  public static AuthInteractor newInstance(IAuthRepository authRepository,
      VisitorInteractor visitorInteractor, ConditionInteractor conditionInteractor,
      PersonInteractor personInteractor, NotificationInteractor notificationInteractor) {
    // Argument order must match AuthInteractor's constructor. Unlike the module-provision
    // factories, no null check is applied to the result or the inputs.
    return new AuthInteractor(authRepository, visitorInteractor, conditionInteractor, personInteractor, notificationInteractor);
  }
}
