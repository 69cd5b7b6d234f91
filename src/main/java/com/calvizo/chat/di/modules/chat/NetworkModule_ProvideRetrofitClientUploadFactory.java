/*
 * Produces the Retrofit used for uploads from an OkHttpClient: get reads the client from
 * okHttpClientProvider and passes it to the module's provideRetrofitClientUpload, and the result
 * is null-checked before it is returned. Only the client comes from outside, so any other Retrofit
 * settings have to come from inside the module.
 */
package com.calvizo.chat.di.modules.chat;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitClientUploadFactory implements Provider {
  private final NetworkModule module;

  private final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideRetrofitClientUploadFactory(NetworkModule module,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is resolved on each get, before the module runs.
    return provideRetrofitClientUpload(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideRetrofitClientUploadFactory create(NetworkModule module,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideRetrofitClientUploadFactory(module, okHttpClientProvider);
  }

  /**
   * The module is asked again on every call. The Retrofit passes Preconditions.checkNotNullFromProvides before it is
   * returned.
   */
  public static Retrofit provideRetrofitClientUpload(NetworkModule instance,
      OkHttpClient okHttpClient) {
    Retrofit retrofit = instance.provideRetrofitClientUpload(okHttpClient);
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
