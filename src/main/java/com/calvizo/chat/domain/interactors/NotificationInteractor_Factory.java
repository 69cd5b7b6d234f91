/*
 * Creates a NotificationInteractor from an INotificationRepository and a VisitorInteractor, both
 * resolved through providers. get() fetches them on each call and newInstance builds a new
 * NotificationInteractor, so no instance is reused by this class.
 */
package com.calvizo.chat.domain.interactors;

import com.calvizo.chat.domain.repository.INotificationRepository;

import dagger.internal.Provider;

public final class NotificationInteractor_Factory implements Provider<NotificationInteractor> {
  private final javax.inject.Provider<INotificationRepository> notificationRepositoryProvider;

  /**
   * Also consumed by the Auth, File, Message and Search factories, so a VisitorInteractor feeds
   * several interactors.
   */
  private final javax.inject.Provider<VisitorInteractor> visitorInteractorProvider;

  public NotificationInteractor_Factory(
      javax.inject.Provider<INotificationRepository> notificationRepositoryProvider,
      javax.inject.Provider<VisitorInteractor> visitorInteractorProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.visitorInteractorProvider = visitorInteractorProvider;
  }

  @Override
  public NotificationInteractor get() {
    // Repository first, then visitor, matching the constructor. Two provider calls occur per
    // get(), plus any made inside the visitor provider.
    return newInstance(notificationRepositoryProvider.get(), visitorInteractorProvider.get());
  }

  public static NotificationInteractor_Factory create(
      javax.inject.Provider<INotificationRepository> notificationRepositoryProvider,
      javax.inject.Provider<VisitorInteractor> visitorInteractorProvider) {
    return new NotificationInteractor_Factory(notificationRepositoryProvider, visitorInteractorProvider);
  }

  public static NotificationInteractor newInstance(
      INotificationRepository notificationRepository, VisitorInteractor visitorInteractor) {
    // Construction happens on every call; the inputs are not checked for null.
    return new NotificationInteractor(notificationRepository, visitorInteractor);
  }
}
