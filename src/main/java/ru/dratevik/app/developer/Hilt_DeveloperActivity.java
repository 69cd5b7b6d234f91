package ru.dratevik.app.developer;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import java.util.Objects;

public abstract class Hilt_DeveloperActivity extends FragmentActivity implements GeneratedComponentManagerHolder {
   public volatile ActivityComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;
   public SavedStateHandleHolder savedStateHandleHolder;

   public Hilt_DeveloperActivity() {
      // Registered in the constructor so the listener is in place before onCreate can fire it.
      addOnContextAvailableListener(new Hilt_DeveloperActivity$1(this));
   }

   @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

   @Override
   public final ActivityComponentManager componentManager() {
    // Double-checked locking: volatile lets the unlocked read see a fully built manager, and the
    // lock stops two threads creating two.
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
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    DefaultViewModelFactories.InternalFactoryFactory internalFactoryFactory =
        ((DefaultViewModelFactories.ActivityEntryPoint) EntryPoints.a(
            DefaultViewModelFactories.ActivityEntryPoint.class, this)).a();
    // requireNonNull throws NullPointerException rather than wrapping a null inherited factory.
    return new HiltViewModelFactory(internalFactoryFactory.a, Objects.requireNonNull(
        defaultFactory), internalFactoryFactory.b);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    savedStateHandleHolder = componentManager().b();
    // Extras are assigned only while field a is still null, so an existing value is kept.
    if (savedStateHandleHolder.a == null) {
      CreationExtras extras = getDefaultViewModelCreationExtras();
      Preconditions.a(savedStateHandleHolder.b, "setExtras should only be called for an Activity that extends ComponentActivity");
      savedStateHandleHolder.a = extras;
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();

    // The holder stays null if onCreate never assigned it; field a is cleared only after
    // super.onDestroy.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a = null;
    }
  }
}
