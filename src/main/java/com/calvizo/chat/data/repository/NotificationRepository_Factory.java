/*
 * Supplies NotificationRepository objects to the dependency graph. create wraps a provider of
 * NotificationApi in this factory, get draws an api from that provider, and newInstance does the
 * construction that get hands off to.
 */
package com.calvizo.chat.data.repository;

import com.calvizo.chat.data.api.rest.NotificationApi;

import dagger.internal.Provider;

/**
 * Each get() asks the provider for a NotificationApi and builds a new NotificationRepository. Nothing is
 * cached here.
 */
public final class NotificationRepository_Factory implements Provider {
  private final javax.inject.Provider<NotificationApi> notificationApiProvider;

  public NotificationRepository_Factory(javax.inject.Provider<NotificationApi> notificationApiProvider) {
    this.notificationApiProvider = notificationApiProvider;
  }

  @Override
  public NotificationRepository get() {
    // The provider is asked on every call, so its scope decides whether repositories share one
    // api.
    return newInstance(notificationApiProvider.get());
  }

  public static NotificationRepository_Factory create(
      javax.inject.Provider<NotificationApi> notificationApiProvider) {
    return new NotificationRepository_Factory(notificationApiProvider);
  }

  public static NotificationRepository newInstance(NotificationApi notificationApi) {
    return new NotificationRepository(notificationApi);
  }
}
