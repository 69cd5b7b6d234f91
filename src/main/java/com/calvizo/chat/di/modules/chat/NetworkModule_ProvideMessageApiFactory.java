/*
 * Turns a Retrofit into a MessageApi: get takes the Retrofit from retrofitProvider and passes it,
 * with the module, to provideMessageApi, which calls the module and rejects a null result. The
 * factory stores only the module and the provider, so each get repeats both lookups.
 */
package com.calvizo.chat.di.modules.chat;

import com.calvizo.chat.data.api.rest.MessageApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideMessageApiFactory implements Provider {
  private final NetworkModule module;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideMessageApiFactory(NetworkModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MessageApi get() {
    return provideMessageApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideMessageApiFactory create(NetworkModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Works the same as the constructor: the providers are stored, not queried, so no Retrofit is
    // built here.
    return new NetworkModule_ProvideMessageApiFactory(module, retrofitProvider);
  }

  /**
   * Callable without a factory instance. The api is passed to Preconditions.checkNotNullFromProvides before it is
   * returned.
   */
  public static MessageApi provideMessageApi(NetworkModule instance, Retrofit retrofit) {
    MessageApi api = instance.provideMessageApi(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
