/*
 * Connects the cancellation-reasons dialog fragment to Hilt. On attach it builds a wrapper around
 * the host context, lazily creates one FragmentComponentManager for the fragment, and runs the
 * injection step once by casting the component to the injector interface. getContext and the
 * layout inflater hand out that wrapper, and view-model creation is routed through Hilt's factory.
 * ensureContextWrapper has to run before getContext can return anything other than null.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.notification;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import ru.dratevik.app.common.android.framework.fragment.dialog.ComposeDialogFragment;

public abstract class Hilt_CancellationReasonsNotificationDialogFragment extends ComposeDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Built once by ensureContextWrapper and never cleared here, so every later getContext call
   * returns this same object.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Taken from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
   * returning the wrapper after the base context is gone.
   */
  public boolean contextFixApplied = false;

  /**
   * Volatile so that the double-checked creation in componentManager() publishes a fully built manager to other
   * threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before the injection step runs, so a second onAttach call or both overloads firing does
   * not repeat it.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The injector has no members to inject into this fragment
      CancellationReasonsNotificationDialogFragment_GeneratedInjector injector = (CancellationReasonsNotificationDialogFragment_GeneratedInjector) generatedComponent();
      CancellationReasonsNotificationDialogFragment fragment = (CancellationReasonsNotificationDialogFragment) this;
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper _contextWrapper = contextWrapper;
    // Fails when a wrapper already exists for a different activity, for example a retained
    // fragment re-attached after its activity was recreated.
    Preconditions.checkState(_contextWrapper == null || FragmentComponentManager.findActivity(_contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The injector has no members to inject into this fragment
      CancellationReasonsNotificationDialogFragment_GeneratedInjector injector = (CancellationReasonsNotificationDialogFragment_GeneratedInjector) generatedComponent();
      CancellationReasonsNotificationDialogFragment fragment = (CancellationReasonsNotificationDialogFragment) this;
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // While detached, super.getContext() is null: with contextFixApplied false this returns null,
    // and with it true it still returns the old wrapper.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory is built around the superclass factory, so view models requested
    // here can receive injected dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned onto a wrapper of its own context, so views inflated for this
    // fragment can reach its component.
    LayoutInflater cloned = inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    return cloned;
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked read skips the lock once the manager exists; the inner check stops a thread
    // that waited on the lock from creating a second one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void ensureContextWrapper() {
    // Only the first call builds anything, so the wrapper and contextFixApplied are always set as
    // a pair.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
