/*
 * Builds the base Retrofit from an OkHttpClient and a Gson: get resolves both from their providers
 * and passes them to the module's provideBaseRetrofitClient, and a null result is rejected.
 * Nothing is cached here, so every get builds on freshly resolved inputs. A Retrofit is the only
 * input the NotificationApi factory in this package takes.
 */
package com.calvizo.chat.di.modules.init;

import com.google.gson.Gson;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideBaseRetrofitClientFactory implements Provider {
  private final NetworkModule module;

  private final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  public NetworkModule_ProvideBaseRetrofitClientFactory(NetworkModule module,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider, javax.inject.Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // The client is resolved before the Gson, so an exception from the client provider means the
    // Gson provider is never asked.
    return provideBaseRetrofitClient(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideBaseRetrofitClientFactory create(NetworkModule module,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider, javax.inject.Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideBaseRetrofitClientFactory(module, okHttpClientProvider, gsonProvider);
  }

  /**
   * Argument order must match NetworkModule.provideBaseRetrofitClient. The Retrofit passes
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static Retrofit provideBaseRetrofitClient(NetworkModule instance, OkHttpClient okHttpClient,
      Gson gson) {
    Retrofit retrofit = instance.provideBaseRetrofitClient(okHttpClient, gson);
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
