/*
 * Builds ConditionRepository objects from providers of a messages DAO, a preferences DataStore and
 * the socket API. get resolves all three on each call, so each call yields a new repository, and
 * newInstance builds one directly from ready instances.
 */
package com.calvizo.chat.data.repository;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.calvizo.chat.data.api.socket.SocketApi;
import com.calvizo.chat.data.local.db.dao.MessagesDao;

import dagger.internal.Provider;

public final class ConditionRepository_Factory implements Provider {
  private final javax.inject.Provider<MessagesDao> messagesDaoProvider;

  private final javax.inject.Provider<DataStore<Preferences>> prefProvider;

  private final javax.inject.Provider<SocketApi> socketApiProvider;

  /**
   * Only keeps the three providers; none is resolved until get runs.
   */
  public ConditionRepository_Factory(javax.inject.Provider<MessagesDao> messagesDaoProvider,
      javax.inject.Provider<DataStore<Preferences>> prefProvider,
      javax.inject.Provider<SocketApi> socketApiProvider) {
    this.messagesDaoProvider = messagesDaoProvider;
    this.prefProvider = prefProvider;
    this.socketApiProvider = socketApiProvider;
  }

  @Override
  public ConditionRepository get() {
    // Providers are resolved in the order messages DAO, preferences, socket API, matching the
    // constructor's parameter order.
    return newInstance(messagesDaoProvider.get(), prefProvider.get(), socketApiProvider.get());
  }

  public static ConditionRepository_Factory create(
      javax.inject.Provider<MessagesDao> messagesDaoProvider,
      javax.inject.Provider<DataStore<Preferences>> prefProvider,
      javax.inject.Provider<SocketApi> socketApiProvider) {
    return new ConditionRepository_Factory(messagesDaoProvider, prefProvider, socketApiProvider);
  }

  public static ConditionRepository newInstance(MessagesDao messagesDao,
      DataStore<Preferences> pref, SocketApi socketApi) {
    return new ConditionRepository(messagesDao, pref, socketApi);
  }
}
