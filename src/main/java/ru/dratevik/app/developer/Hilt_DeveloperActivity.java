/*
 * Base activity that sets up dependency injection before the subclass runs. It lazily creates one
 * ActivityComponentManager and casts the component once when a context becomes available. It
 * routes default view-model creation through the injection factory. It ties a saved-state holder
 * to the activity's lifecycle between onCreate and onDestroy.
 */
package ru.dratevik.app.developer;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_DeveloperActivity extends FragmentActivity implements GeneratedComponentManagerHolder {
   /**
    * Volatile so the double-checked creation in componentManager() publishes a fully built manager
    * to other threads.
    */
   public volatile ActivityComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   /**
    * Ensures the injection step in the context listener runs at most once even if the listener
    * fires again.
    */
   public boolean injected = false;
   public SavedStateHandleHolder savedStateHandleHolder;

   public Hilt_DeveloperActivity() {
      addOnContextAvailableListener(new OnContextAvailableListener() {
        @Override
        public final void onContextAvailable(Context context) {
          if (Hilt_DeveloperActivity.this.injected) {
            return;
          }
          Hilt_DeveloperActivity.this.injected = true;
          // The generated injector declares no members, so only the casts remain.
          DeveloperActivity_GeneratedInjector _injector = (DeveloperActivity_GeneratedInjector) Hilt_DeveloperActivity.this.generatedComponent();
          DeveloperActivity _UnsafeCasted = (DeveloperActivity) Hilt_DeveloperActivity.this;
        }
      });
   }

   @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

   @Override
   public final ActivityComponentManager componentManager() {
    // Double-checked locking: the unsynchronized check skips the lock after creation, and the
    // second check inside the lock stops two threads from both creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The activity's default factory is passed in as the base for the injection-aware factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must run after super.onCreate.
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // Extras are set only while the holder has none, so an existing value is kept.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();

    // The holder stays null if onCreate never assigned it; its extras are cleared only after
    // super.onDestroy.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
