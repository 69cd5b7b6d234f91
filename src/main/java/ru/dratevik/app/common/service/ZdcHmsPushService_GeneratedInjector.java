/*
 * Injector that the Hilt service base casts its component to, so it can inject the HMS push
 * service in onCreate.
 */
package ru.dratevik.app.common.service;

public interface ZdcHmsPushService_GeneratedInjector {
  void inject(ZdcHmsPushService zdcHmsPushService);
}
