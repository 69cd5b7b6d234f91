/*
 * Supplies ConfigurationRepository instances built around a ConfigurationApi. get asks the wrapped
 * provider for the API each time and passes it to newInstance, which constructs a new repository
 * around it, so two get calls give two distinct repositories.
 */
package com.calvizo.chat.data.repository;

import com.calvizo.chat.data.api.rest.ConfigurationApi;

import dagger.internal.Provider;

public final class ConfigurationRepository_Factory implements Provider {
  private final javax.inject.Provider<ConfigurationApi> configurationApiProvider;

  public ConfigurationRepository_Factory(
      javax.inject.Provider<ConfigurationApi> configurationApiProvider) {
    this.configurationApiProvider = configurationApiProvider;
  }

  @Override
  public ConfigurationRepository get() {
    return newInstance(configurationApiProvider.get());
  }

  public static ConfigurationRepository_Factory create(
      javax.inject.Provider<ConfigurationApi> configurationApiProvider) {
    return new ConfigurationRepository_Factory(configurationApiProvider);
  }

  public static ConfigurationRepository newInstance(ConfigurationApi configurationApi) {
    return new ConfigurationRepository(configurationApi);
  }
}
