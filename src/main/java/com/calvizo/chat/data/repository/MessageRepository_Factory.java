/*
 * Supplies MessageRepository objects built from an Android Context, a messages DAO, the socket API
 * and the message REST API. get resolves the four providers in that order on each call and passes
 * them to newInstance, which calls the constructor, so every get call returns a new repository.
 */
package com.calvizo.chat.data.repository;

import android.content.Context;

import com.calvizo.chat.data.api.rest.MessageApi;
import com.calvizo.chat.data.api.socket.SocketApi;
import com.calvizo.chat.data.local.db.dao.MessagesDao;

import dagger.internal.Provider;

public final class MessageRepository_Factory implements Provider {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<MessagesDao> messagesDaoProvider;

  private final javax.inject.Provider<SocketApi> socketApiProvider;

  private final javax.inject.Provider<MessageApi> messageApiProvider;

  /**
   * Stores the providers only, so a Context or API is obtained when get runs, not when the factory
   * is built.
   */
  public MessageRepository_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<MessagesDao> messagesDaoProvider,
      javax.inject.Provider<SocketApi> socketApiProvider,
      javax.inject.Provider<MessageApi> messageApiProvider) {
    this.contextProvider = contextProvider;
    this.messagesDaoProvider = messagesDaoProvider;
    this.socketApiProvider = socketApiProvider;
    this.messageApiProvider = messageApiProvider;
  }

  @Override
  public MessageRepository get() {
    return newInstance(contextProvider.get(), messagesDaoProvider.get(), socketApiProvider.get(), messageApiProvider.get());
  }

  public static MessageRepository_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<MessagesDao> messagesDaoProvider,
      javax.inject.Provider<SocketApi> socketApiProvider,
      javax.inject.Provider<MessageApi> messageApiProvider) {
    return new MessageRepository_Factory(contextProvider, messagesDaoProvider, socketApiProvider, messageApiProvider);
  }

  /**
   * This direct construction path skips the providers, and its parameters keep the constructor's
   * order of context, DAO, socket API and message API.
   */
  public static MessageRepository newInstance(Context context, MessagesDao messagesDao,
      SocketApi socketApi, MessageApi messageApi) {
    return new MessageRepository(context, messagesDao, socketApi, messageApi);
  }
}
