/*
 * Builds a FileApi from a Retrofit: get pulls the Retrofit from retrofitProvider, and the static
 * provideFileApi asks the module for the api and null-checks it. Nothing is cached in this class,
 * so each get call goes to both the provider and the module again.
 */
package com.calvizo.chat.di.modules.chat;

import com.calvizo.chat.data.api.rest.FileApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideFileApiFactory implements Provider {
  private final NetworkModule module;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideFileApiFactory(NetworkModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FileApi get() {
    return provideFileApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideFileApiFactory create(NetworkModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideFileApiFactory(module, retrofitProvider);
  }

  /**
   * The module's result goes through Preconditions.checkNotNullFromProvides before it reaches any caller.
   */
  public static FileApi provideFileApi(NetworkModule instance, Retrofit retrofit) {
    FileApi api = instance.provideFileApi(retrofit);
    // A null from the module ends here with a NullPointerException instead of being returned.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
