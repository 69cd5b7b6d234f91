/*
 * Supplies a PersonApi by passing a Retrofit instance to NetworkModule's providePersonApi. get()
 * fetches Retrofit from its provider at call time, and the static providePersonApi refuses a null
 * result.
 */
package com.calvizo.chat.di.modules.init;

import com.calvizo.chat.data.api.rest.PersonApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidePersonApiFactory implements Provider<PersonApi> {
  private final NetworkModule module;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePersonApiFactory(NetworkModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonApi get() {
    // Retrofit is resolved only when a PersonApi is requested, not when the factory is built.
    return providePersonApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidePersonApiFactory create(NetworkModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePersonApiFactory(module, retrofitProvider);
  }

  public static PersonApi providePersonApi(NetworkModule instance, Retrofit retrofit) {
    PersonApi api = instance.providePersonApi(retrofit);
    // Throws if the module returned null, so get() never hands out a null PersonApi.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
