/*
 * Builds AuthRepository objects for dependency injection from three providers. get resolves the
 * socket API, file DAO and messages DAO providers in that order on every call and passes the
 * results to newInstance, which calls the constructor with them in the same order.
 */
package com.calvizo.chat.data.repository;

import com.calvizo.chat.data.api.socket.SocketApi;
import com.calvizo.chat.data.local.db.dao.FileDao;
import com.calvizo.chat.data.local.db.dao.MessagesDao;

import dagger.internal.Provider;

public final class AuthRepository_Factory implements Provider {
  private final javax.inject.Provider<SocketApi> socketApiProvider;

  private final javax.inject.Provider<FileDao> fileDaoProvider;

  private final javax.inject.Provider<MessagesDao> messageDaoProvider;

  /**
   * The constructor only stores the providers, and nothing is resolved until get is called, so a
   * provider that fails surfaces then rather than here.
   */
  public AuthRepository_Factory(javax.inject.Provider<SocketApi> socketApiProvider,
      javax.inject.Provider<FileDao> fileDaoProvider,
      javax.inject.Provider<MessagesDao> messageDaoProvider) {
    this.socketApiProvider = socketApiProvider;
    this.fileDaoProvider = fileDaoProvider;
    this.messageDaoProvider = messageDaoProvider;
  }

  @Override
  public AuthRepository get() {
    return newInstance(socketApiProvider.get(), fileDaoProvider.get(), messageDaoProvider.get());
  }

  public static AuthRepository_Factory create(javax.inject.Provider<SocketApi> socketApiProvider,
      javax.inject.Provider<FileDao> fileDaoProvider,
      javax.inject.Provider<MessagesDao> messageDaoProvider) {
    return new AuthRepository_Factory(socketApiProvider, fileDaoProvider, messageDaoProvider);
  }

  public static AuthRepository newInstance(SocketApi socketApi, FileDao fileDao,
      MessagesDao messageDao) {
    return new AuthRepository(socketApi, fileDao, messageDao);
  }
}
