/*
 * Builds a MessageInteractor from a message repository, a condition repository, a
 * VisitorInteractor and a PersonInteractor. It mixes two repositories and two interactors. get()
 * resolves the four providers on every call in constructor order and hands them to newInstance,
 * which always constructs a new MessageInteractor. The condition repository is taken directly
 * rather than through ConditionInteractor, which is built separately by
 * ConditionInteractor_Factory.
 */
package com.calvizo.chat.domain.interactors;

import com.calvizo.chat.domain.repository.IConditionRepository;
import com.calvizo.chat.domain.repository.IMessageRepository;

import dagger.internal.Provider;

public final class MessageInteractor_Factory implements Provider<MessageInteractor> {
  private final javax.inject.Provider<IMessageRepository> messageRepositoryProvider;

  private final javax.inject.Provider<IConditionRepository> conditionRepositoryProvider;

  private final javax.inject.Provider<VisitorInteractor> visitorInteractorProvider;

  private final javax.inject.Provider<PersonInteractor> personInteractorProvider;

  public MessageInteractor_Factory(
      javax.inject.Provider<IMessageRepository> messageRepositoryProvider,
      javax.inject.Provider<IConditionRepository> conditionRepositoryProvider,
      javax.inject.Provider<VisitorInteractor> visitorInteractorProvider,
      javax.inject.Provider<PersonInteractor> personInteractorProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.conditionRepositoryProvider = conditionRepositoryProvider;
    this.visitorInteractorProvider = visitorInteractorProvider;
    this.personInteractorProvider = personInteractorProvider;
  }

  @Override
  public MessageInteractor get() {
    // Four provider calls, left to right. If the two interactor providers are
    // VisitorInteractor_Factory and PersonInteractor_Factory, each adds one repository lookup,
    // giving six provider calls per MessageInteractor.
    return newInstance(messageRepositoryProvider.get(), conditionRepositoryProvider.get(), visitorInteractorProvider.get(), personInteractorProvider.get());
  }

  public static MessageInteractor_Factory create(
      javax.inject.Provider<IMessageRepository> messageRepositoryProvider,
      javax.inject.Provider<IConditionRepository> conditionRepositoryProvider,
      javax.inject.Provider<VisitorInteractor> visitorInteractorProvider,
      javax.inject.Provider<PersonInteractor> personInteractorProvider) {
    // Static counterpart of the constructor; the argument order is the same.
    return new MessageInteractor_Factory(messageRepositoryProvider, conditionRepositoryProvider, visitorInteractorProvider, personInteractorProvider);
  }

  public static MessageInteractor newInstance(IMessageRepository messageRepository,
      IConditionRepository conditionRepository, VisitorInteractor visitorInteractor,
      PersonInteractor personInteractor) {
    // Parameter order is message repository, condition repository, visitor, then person, matching
    // MessageInteractor's constructor; the values are passed unchecked.
    return new MessageInteractor(messageRepository, conditionRepository, visitorInteractor, personInteractor);
  }
}
