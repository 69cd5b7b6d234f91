/*
 * Supplies an OkHttp CertificatePinner with no inputs, straight from the module's
 * provideCertificatePinner. A CertificatePinner is the one input the OkHttpClient factory in this
 * package takes.
 */
package com.calvizo.chat.di.modules.init;

import dagger.internal.Provider;

import okhttp3.CertificatePinner;

public final class NetworkModule_ProvideCertificatePinnerFactory implements Provider {
  private final NetworkModule module;

  public NetworkModule_ProvideCertificatePinnerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public CertificatePinner get() {
    return provideCertificatePinner(module);
  }

  public static NetworkModule_ProvideCertificatePinnerFactory create(NetworkModule module) {
    return new NetworkModule_ProvideCertificatePinnerFactory(module);
  }

  /**
   * Unlike the other factories here, the pinner is returned without passing through
   * Preconditions.checkNotNullFromProvides.
   */
  public static CertificatePinner provideCertificatePinner(NetworkModule instance) {
    // Whatever the module returns, null included, is what get hands back.
    return instance.provideCertificatePinner();
  }
}
