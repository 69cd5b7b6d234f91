/*
 * Connects a NotificationReadyToPickupDialogFragment to Hilt by wrapping the host context in a
 * FragmentContextWrapper, building its FragmentComponentManager on first use, and looking up the
 * component as the fragment's injector type on first attach. Each onAttach overload sets up the
 * wrapper first and then does the lookup under the injected flag, so the lookup happens at most
 * once per instance. getContext and onGetLayoutInflater return or use the wrapped context.
 * getDefaultViewModelProviderFactory passes the default factory into Hilt's fragment factory.
 */
package ru.dratevik.app.home.dialog.readytopickup;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import kotlin.jvm.functions.Function3;

import ru.dratevik.app.common.android.framework.fragment.dialog.BottomSheetDialogFragmentViewBinding;

public abstract class Hilt_NotificationReadyToPickupDialogFragment<VB extends ViewBinding> extends BottomSheetDialogFragmentViewBinding<VB> implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public volatile FragmentComponentManager componentManager;

  /**
   * Set from the context fix flag when the wrapper is built; while it is false, getContext returns
   * null for a fragment with no host.
   */
  public boolean hasContextFix = false;

  public final Object componentLock = new Object();

  /**
   * Flipped before the component lookup, so a repeated attach skips it.
   */
  public boolean injected = false;

  public Hilt_NotificationReadyToPickupDialogFragment(Function3 function) {
    super(function);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      hasContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before attach, super.getContext() is null, and without the fix flag the method returns null
    // instead of wrapping a null context.
    if (super.getContext() == null && !hasContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on componentLock: the unlocked read keeps the usual path cheap, and
    // the second check stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the default factory to Hilt's fragment factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);

    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The cast needs the component to implement the injector interface; a component that does
      // not implement it throws ClassCastException here.
      NotificationReadyToPickupDialogFragment_GeneratedInjector injector = (NotificationReadyToPickupDialogFragment_GeneratedInjector) generatedComponent();
      NotificationReadyToPickupDialogFragment this_ = ((NotificationReadyToPickupDialogFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Throws if an earlier attach bound the wrapper to a different activity; a null wrapper
    // passes, as on the first attach.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      NotificationReadyToPickupDialogFragment_GeneratedInjector injector = (NotificationReadyToPickupDialogFragment_GeneratedInjector) generatedComponent();
      NotificationReadyToPickupDialogFragment this_ = ((NotificationReadyToPickupDialogFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater defaultInflater = super.onGetLayoutInflater(bundle);
    // Inflating through the wrapped context lets this fragment's views reach its component.
    return defaultInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(defaultInflater, this));
  }
}
