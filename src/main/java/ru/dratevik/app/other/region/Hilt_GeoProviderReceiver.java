/*
 * Injects the GeoProviderReceiver subclass from the application's Hilt component on the first
 * onReceive call, at most once per receiver instance.
 */
package ru.dratevik.app.other.region;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_GeoProviderReceiver extends BroadcastReceiver {
  /**
   * Volatile so the unsynchronized first check sees a true value written by another thread under
   * the lock.
   */
  public volatile boolean injected = false;
  public final Object lock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    // Double-checked locking: the outer test skips the lock once injection is done, and the inner
    // test stops two threads from both injecting.
    if (!injected) {
      synchronized (lock) {
        if (!injected) {
          Application application = Contexts.getApplication(context.getApplicationContext());
          if (application instanceof GeneratedComponentManager) {
            ((GeoProviderReceiver_GeneratedInjector) ((GeneratedComponentManager<?>) application).generatedComponent()).inject((GeoProviderReceiver) this);
            injected = true;
          } else {
            // Reached when the application is not a Hilt component holder; injection cannot
            // happen, so injected stays false.
            throw new IllegalArgumentException(
              "Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: " + application.getClass());
          }
        }
      }
    }
  }
}
