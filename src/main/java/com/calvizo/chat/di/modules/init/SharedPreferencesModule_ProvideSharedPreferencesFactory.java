/*
 * Supplies a preferences DataStore by handing a Context to SharedPreferencesModule's
 * provideSharedPreferences. get() resolves the Context on each call, and the static helper rejects
 * a null store. Despite the method names, the value produced is a DataStore<Preferences>, not a
 * SharedPreferences object.
 */
package com.calvizo.chat.di.modules.init;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SharedPreferencesModule_ProvideSharedPreferencesFactory implements Provider<DataStore<Preferences>> {
  private final SharedPreferencesModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public SharedPreferencesModule_ProvideSharedPreferencesFactory(SharedPreferencesModule module,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    // The Context is fetched here on demand, so the provider is not consulted until a store is
    // requested.
    return provideSharedPreferences(module, contextProvider.get());
  }

  public static SharedPreferencesModule_ProvideSharedPreferencesFactory create(
      SharedPreferencesModule module, javax.inject.Provider<Context> contextProvider) {
    return new SharedPreferencesModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  public static DataStore<Preferences> provideSharedPreferences(SharedPreferencesModule instance,
      Context context) {
    DataStore<Preferences> store = instance.provideSharedPreferences(context);
    // Throws when the module returns null, so dependants never get a null DataStore from this
    // factory.
    Preconditions.checkNotNullFromProvides(store);
    return store;
  }
}
