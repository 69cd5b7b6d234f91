/*
 * Creates the NotificationApi from a Retrofit: get takes the Retrofit from retrofitProvider and
 * passes it to the module's provideNotificationApi, and a null api is rejected before it is
 * returned. The class caches nothing, so each get asks both the provider and the module again.
 */
package com.calvizo.chat.di.modules.init;

import com.calvizo.chat.data.api.rest.NotificationApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideNotificationApiFactory implements Provider {
  private final NetworkModule module;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideNotificationApiFactory(NetworkModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationApi get() {
    return provideNotificationApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideNotificationApiFactory create(NetworkModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Only stores the module and the provider; no Retrofit is resolved until get runs.
    return new NetworkModule_ProvideNotificationApiFactory(module, retrofitProvider);
  }

  /**
   * Callable without a factory instance. The api passes Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static NotificationApi provideNotificationApi(NetworkModule instance, Retrofit retrofit) {
    NotificationApi api = instance.provideNotificationApi(retrofit);
    // A null api throws NullPointerException here instead of reaching the caller.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
