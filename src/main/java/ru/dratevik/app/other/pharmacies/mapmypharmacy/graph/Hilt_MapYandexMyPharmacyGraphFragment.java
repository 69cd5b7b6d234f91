/*
 * Generic base for MapYandexMyPharmacyGraphFragment that extends PharmaciesYandexMapFragmentBase
 * and forwards its binding inflater unchanged. componentManager lazily creates one
 * FragmentComponentManager, and generatedComponent and both onAttach overloads use it. Attach
 * wraps the host context in a FragmentContextWrapper, which getContext returns.
 * onGetLayoutInflater wraps its inflater's context the same way, so inflated views see the
 * fragment's component. On the first attach only, the component is cast to
 * MapYandexMyPharmacyGraphFragment_GeneratedInjector and inject is called on this fragment.
 */
package ru.dratevik.app.other.pharmacies.mapmypharmacy.graph;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import kotlin.jvm.functions.Function3;

import ru.dratevik.app.common.android.lib.mapkit.PharmaciesYandexMapFragmentBase;

public abstract class Hilt_MapYandexMyPharmacyGraphFragment<VB extends ViewBinding> extends PharmaciesYandexMapFragmentBase<VB> implements GeneratedComponentManagerHolder {
  /**
   * bindingInflater maps (LayoutInflater, ViewGroup, Boolean) to the VB binding. This class passes
   * it to the superclass without using it.
   */
  public Hilt_MapYandexMyPharmacyGraphFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
    super(bindingInflater);
  }

  /**
   * Kept volatile so the lock-free first check in componentManager sees a fully built manager from
   * another thread.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  /**
   * Used only to serialise creation of fragmentComponentManager.
   */
  public final Object componentLock = new Object();

  /**
   * Set to true before the component is fetched, so inject runs at most once per fragment
   * instance.
   */
  public boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    // The second null check inside the lock stops two threads that both saw null from each
    // creating a manager.
    if (fragmentComponentManager == null) {
      synchronized (componentLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Nullable
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Builds the wrapper once from the host context present at that moment and keeps it across later
   * calls.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @Nullable
  public final Context getContext() {
    super.getContext();
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Builds a new wrapper around the inflater's own context on every call, independent of
    // contextWrapper.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Whichever onAttach overload runs first performs the injection; the other one sees injected
    // already set to true.
    if (!injected) {
      injected = true;
      // The component must implement the injector interface, and this instance must really be a
      // MapYandexMyPharmacyGraphFragment; otherwise one of the casts throws ClassCastException.
      MapYandexMyPharmacyGraphFragment_GeneratedInjector injector = (MapYandexMyPharmacyGraphFragment_GeneratedInjector) generatedComponent();
      @SuppressWarnings("unchecked")
      MapYandexMyPharmacyGraphFragment fragment = (MapYandexMyPharmacyGraphFragment) this;
      injector.inject(fragment);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if a wrapper already exists for a different activity, which means the same instance
    // was attached again to another host.
    Preconditions.checkState(contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      MapYandexMyPharmacyGraphFragment_GeneratedInjector injector = (MapYandexMyPharmacyGraphFragment_GeneratedInjector) generatedComponent();
      @SuppressWarnings("unchecked")
      MapYandexMyPharmacyGraphFragment fragment = (MapYandexMyPharmacyGraphFragment) this;
      injector.inject(fragment);
    }
  }

  @Override
  @NonNull
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to Hilt's fragment factory as the delegate that ViewModel
    // creation for this fragment goes through.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
