/*
 * Wraps a SocketApi provider to produce FeedbackRepository objects. get resolves the provider and
 * hands the result to newInstance, which calls the constructor, giving a new repository per call,
 * while create builds the factory itself.
 */
package com.calvizo.chat.data.repository;

import com.calvizo.chat.data.api.socket.SocketApi;

import dagger.internal.Provider;

public final class FeedbackRepository_Factory implements Provider {
  private final javax.inject.Provider<SocketApi> socketApiProvider;

  public FeedbackRepository_Factory(javax.inject.Provider<SocketApi> socketApiProvider) {
    this.socketApiProvider = socketApiProvider;
  }

  @Override
  public FeedbackRepository get() {
    return newInstance(socketApiProvider.get());
  }

  public static FeedbackRepository_Factory create(
      javax.inject.Provider<SocketApi> socketApiProvider) {
    return new FeedbackRepository_Factory(socketApiProvider);
  }

  public static FeedbackRepository newInstance(SocketApi socketApi) {
    return new FeedbackRepository(socketApi);
  }
}
