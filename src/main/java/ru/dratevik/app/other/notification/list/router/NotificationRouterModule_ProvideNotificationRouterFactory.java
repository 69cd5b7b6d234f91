/*
 * Abstract, empty Provider; a concrete subclass must supply the value itself.
 */
package ru.dratevik.app.other.notification.list.router;

import dagger.internal.Provider;

public abstract class NotificationRouterModule_ProvideNotificationRouterFactory implements Provider {
}
