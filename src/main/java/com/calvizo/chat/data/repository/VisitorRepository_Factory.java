/*
 * Supplies VisitorRepository objects backed by a preferences DataStore. get resolves the DataStore
 * provider and passes it to newInstance, which constructs a new repository each time, while create
 * only wraps the provider in a new factory.
 */
package com.calvizo.chat.data.repository;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Provider;

public final class VisitorRepository_Factory implements Provider {
  private final javax.inject.Provider<DataStore<Preferences>> prefProvider;

  public VisitorRepository_Factory(javax.inject.Provider<DataStore<Preferences>> prefProvider) {
    this.prefProvider = prefProvider;
  }

  @Override
  public VisitorRepository get() {
    return newInstance(prefProvider.get());
  }

  public static VisitorRepository_Factory create(
      javax.inject.Provider<DataStore<Preferences>> prefProvider) {
    return new VisitorRepository_Factory(prefProvider);
  }

  public static VisitorRepository newInstance(DataStore<Preferences> pref) {
    return new VisitorRepository(pref);
  }
}
