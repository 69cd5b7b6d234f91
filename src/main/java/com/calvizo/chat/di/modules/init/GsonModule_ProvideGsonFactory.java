/*
 * Supplies Gson with no inputs: get calls the module's provideGson through the static provideGson,
 * which rejects a null result. Each get asks the module again.
 */
package com.calvizo.chat.di.modules.init;

import com.google.gson.Gson;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GsonModule_ProvideGsonFactory implements Provider {
  private final GsonModule module;

  public GsonModule_ProvideGsonFactory(GsonModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // No provider is consulted, so this call can fail only inside the module or in the null check.
    return provideGson(module);
  }

  public static GsonModule_ProvideGsonFactory create(GsonModule module) {
    return new GsonModule_ProvideGsonFactory(module);
  }

  /**
   * The Gson passes Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static Gson provideGson(GsonModule instance) {
    Gson gson = instance.provideGson();
    Preconditions.checkNotNullFromProvides(gson);
    return gson;
  }
}
