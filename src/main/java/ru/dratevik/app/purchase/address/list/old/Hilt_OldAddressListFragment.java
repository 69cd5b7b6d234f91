/*
 * Hilt base class for the old, view-binding address list fragment. It passes the binding factory
 * up to BaseFragmentBinding and handles injection and context wrapping. On attach, the context
 * wrapper is created first, then the lazily built component manager yields the generated component
 * that injects the fragment. The injected flag allows a single injection across both onAttach
 * overloads. getContext, the layout inflater and the default view model factory all go through
 * that wrapper or Hilt's fragment factory.
 */
package ru.dratevik.app.purchase.address.list.old;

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

import ru.dratevik.app.common.android.framework.fragment.basefragment.BaseFragmentBinding;

public abstract class Hilt_OldAddressListFragment<VB extends ViewBinding> extends BaseFragmentBinding<VB> implements GeneratedComponentManagerHolder {
  /**
   * Null until ensureContextWrapper first runs; after that it is the context getContext hands out.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * volatile, so the double-checked creation in componentManager() publishes a fully built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  /**
   * Flipped to true before inject runs, so a repeated attach through either overload does not
   * inject twice.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((OldAddressListFragment_GeneratedInjector) generatedComponent()).inject((OldAddressListFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Fails with IllegalStateException if an existing wrapper's activity is not the activity now
    // attaching.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((OldAddressListFragment_GeneratedInjector) generatedComponent()).inject((OldAddressListFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // First check avoids locking once the manager exists; the second, under the lock, stops two
    // threads from each creating one.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the fragment context wrapper on first use.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    super.getContext();
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone uses a Hilt context wrapper around the original inflater, so inflated views get
    // the wrapped context.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * The view binding factory goes straight to BaseFragmentBinding; this class adds only the Hilt
   * setup.
   */
  public Hilt_OldAddressListFragment(Function3 viewBindingFactory) {
    super(viewBindingFactory);
  }
}
