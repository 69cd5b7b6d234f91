/*
 * Builds the OkHttpClient from a CertificatePinner: get resolves the pinner from
 * certificateProvider, passes it to the module's provideOkHttpClient, then rejects a null client.
 * OkHttpClient is the input type taken by the base Retrofit factory, the upload Retrofit factory
 * and NetworkModule_MembersInjector. Each get resolves a pinner and asks the module again.
 */
package com.calvizo.chat.di.modules.init;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Provider {
  private final NetworkModule module;

  private final javax.inject.Provider<CertificatePinner> certificateProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      javax.inject.Provider<CertificatePinner> certificateProvider) {
    this.module = module;
    this.certificateProvider = certificateProvider;
  }

  @Override
  public OkHttpClient get() {
    // The pinner is fetched first; if certificateProvider throws, the module is never called.
    return provideOkHttpClient(module, certificateProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      javax.inject.Provider<CertificatePinner> certificateProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, certificateProvider);
  }

  /**
   * The pinner is handed straight to the module with no Preconditions.checkNotNullFromProvides step; only the client
   * passes Preconditions.checkNotNullFromProvides.
   */
  public static OkHttpClient provideOkHttpClient(NetworkModule instance,
      CertificatePinner certificate) {
    OkHttpClient client = instance.provideOkHttpClient(certificate);
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
