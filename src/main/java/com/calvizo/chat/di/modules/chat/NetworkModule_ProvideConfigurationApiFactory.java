/*
 * Supplies ConfigurationApi on demand: get asks retrofitProvider for a Retrofit, hands it to the
 * module's provideConfigurationApi, and returns the result once it has passed the null check. The
 * class keeps no result of its own, so every get call resolves the Retrofit again and asks the
 * module again.
 */
package com.calvizo.chat.di.modules.chat;

import com.calvizo.chat.data.api.rest.ConfigurationApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideConfigurationApiFactory implements Provider {
  private final NetworkModule module;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideConfigurationApiFactory(NetworkModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfigurationApi get() {
    // The Retrofit is fetched before the module is called, so if retrofitProvider throws, get
    // stops before the module sees anything.
    return provideConfigurationApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideConfigurationApiFactory create(NetworkModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideConfigurationApiFactory(module, retrofitProvider);
  }

  /**
   * Static, so it can be called without a factory instance when a Retrofit is already at hand. The
   * api passes Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ConfigurationApi provideConfigurationApi(NetworkModule instance,
      Retrofit retrofit) {
    ConfigurationApi api = instance.provideConfigurationApi(retrofit);
    // A null from the module raises NullPointerException here, so get never hands a null api to
    // its caller.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
