/*
 * Wires DeliveryInfoFragment, by way of BaseFragment, into dependency injection. Each attach
 * builds a FragmentContextWrapper if none exists yet. The first attach also takes the component
 * from a lazily made FragmentComponentManager, casts it to DeliveryInfoFragment_GeneratedInjector
 * and calls injectDeliveryInfoFragment. getContext returns the cached wrapper, and inflation and
 * the default view model factory also go through Hilt helpers.
 */
package ru.dratevik.app.other.deliveryinfo;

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

import ru.dratevik.app.common.android.framework.fragment.basefragment.BaseFragment;

public abstract class Hilt_DeliveryInfoFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * The Dagger-managed component manager of this Fragment, created lazily.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * The lock for lazily instantiating the component.
   */
  public final Object lock = new Object();

  /**
   * Shared by both onAttach overloads and set ahead of the inject call, so injection happens at
   * most once per instance.
   */
  public boolean injected = false;

  /**
   * Caches the Context Dagger uses to look up dependencies in this fragment.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Returns contextWrapper, creating it on first use, so callers never receive the plain host
   * context.
   */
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
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The component must implement DeliveryInfoFragment_GeneratedInjector and this must be a
      // DeliveryInfoFragment, or a ClassCastException ends the attach.
      DeliveryInfoFragment_GeneratedInjector injector = (DeliveryInfoFragment_GeneratedInjector)
        generatedComponent();
      DeliveryInfoFragment fragment = (DeliveryInfoFragment) this;
      injector.injectDeliveryInfoFragment(fragment);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Passes when no wrapper exists yet or when the wrapper's activity is the given one;
    // re-attaching a kept instance to another activity fails here.
    Preconditions.checkState(wrapper == null
            || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureContextWrapper();
    if (!injected) {
      injected = true;
      DeliveryInfoFragment_GeneratedInjector injector = (DeliveryInfoFragment_GeneratedInjector)
        generatedComponent();
      DeliveryInfoFragment fragment = (DeliveryInfoFragment) this;
      injector.injectDeliveryInfoFragment(fragment);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the superclass inflater's context together with this fragment and clones the
    // inflater with that wrapper.
    return superInflater
        .cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on lock; the volatile field ensures that a thread skipping the lock
    // sees a fully built manager.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
