/*
 * Creates a ConditionInteractor from one IConditionRepository. get() fetches the repository from
 * its provider each time, and newInstance wraps it in a new interactor, so every call returns a
 * fresh object.
 */
package com.calvizo.chat.domain.interactors;

import com.calvizo.chat.domain.repository.IConditionRepository;

import dagger.internal.Provider;

public final class ConditionInteractor_Factory implements Provider<ConditionInteractor> {
  private final javax.inject.Provider<IConditionRepository> conditionRepositoryProvider;

  public ConditionInteractor_Factory(
      javax.inject.Provider<IConditionRepository> conditionRepositoryProvider) {
    this.conditionRepositoryProvider = conditionRepositoryProvider;
  }

  @Override
  public ConditionInteractor get() {
    return newInstance(conditionRepositoryProvider.get());
  }

  public static ConditionInteractor_Factory create(
      javax.inject.Provider<IConditionRepository> conditionRepositoryProvider) {
    return new ConditionInteractor_Factory(conditionRepositoryProvider);
  }

  public static ConditionInteractor newInstance(IConditionRepository conditionRepository) {
    // The repository goes straight into the constructor; nothing here checks it for null.
    return new ConditionInteractor(conditionRepository);
  }
}
