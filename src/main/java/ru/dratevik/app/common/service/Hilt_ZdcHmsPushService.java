/*
 * Hilt base for the Huawei HMS push service. It lazily creates one component manager and injects
 * the concrete ZdcHmsPushService when the service is created.
 */
package ru.dratevik.app.common.service;

import com.huawei.hms.push.HmsMessageService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ZdcHmsPushService extends HmsMessageService
    implements GeneratedComponentManagerHolder {
  public volatile ServiceComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Checked twice, outside and inside the lock, so only one manager is created under concurrent
    // calls.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final void onCreate() {
    if (!injected) {
      injected = true;
      ((ZdcHmsPushService_GeneratedInjector) generatedComponent()).inject(((ZdcHmsPushService) this));
    }
    // Injection happens before super.onCreate, so dependencies are in place when the HMS service
    // starts.
    super.onCreate();
  }
}
