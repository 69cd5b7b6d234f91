/*
 * Creates a ConfigurationInteractor around an IConfigurationRepository. get() resolves the
 * repository on demand and newInstance builds a new interactor each time. create and newInstance
 * let callers build the factory or the object without the constructor.
 */
package com.calvizo.chat.domain.interactors;

import com.calvizo.chat.domain.repository.IConfigurationRepository;

import dagger.internal.Provider;

public final class ConfigurationInteractor_Factory implements Provider<ConfigurationInteractor> {
  private final javax.inject.Provider<IConfigurationRepository> configurationRepositoryProvider;

  public ConfigurationInteractor_Factory(
      javax.inject.Provider<IConfigurationRepository> configurationRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public ConfigurationInteractor get() {
    // A new ConfigurationInteractor is built on every call; any sharing of one instance must come
    // from whoever wraps this provider.
    return newInstance(configurationRepositoryProvider.get());
  }

  public static ConfigurationInteractor_Factory create(
      javax.inject.Provider<IConfigurationRepository> configurationRepositoryProvider) {
    return new ConfigurationInteractor_Factory(configurationRepositoryProvider);
  }

  public static ConfigurationInteractor newInstance(
      IConfigurationRepository configurationRepository) {
    return new ConfigurationInteractor(configurationRepository);
  }
}
