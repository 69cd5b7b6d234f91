package ru.dratevik.app.common.android.framework.application;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

import ru.dratevik.app.common.service.ZdcFirebaseMessagingService_GeneratedInjector;
import ru.dratevik.app.common.service.ZdcHmsPushService_GeneratedInjector;

/**
 * There is one instance per running service. Both push services see singleton and service-scoped
 * bindings, but nothing from activities or fragments.
 */
public abstract class App_HiltComponents$ServiceC implements ZdcFirebaseMessagingService_GeneratedInjector, ZdcHmsPushService_GeneratedInjector, ServiceComponent, GeneratedComponent {
}
