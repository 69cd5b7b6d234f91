/*
 * Injector that the Hilt service base casts its component to, so it can inject the Firebase
 * service in onCreate.
 */
package ru.dratevik.app.common.service;

public interface ZdcFirebaseMessagingService_GeneratedInjector {
  void inject(ZdcFirebaseMessagingService zdcFirebaseMessagingService);
}
