/*
 * Base for the pharmacy fragment that ties it to Hilt: on attach it wraps the host context, lazily
 * builds a FragmentComponentManager and casts that manager's component to
 * MyPharmacyFragment_GeneratedInjector to inject the concrete MyPharmacyFragment once. getContext
 * returns the stored wrapper, layout inflation uses a fragment-bound wrapper, and the default
 * ViewModel factory goes through Hilt. Injection needs onAttach to have run, and the subclass must
 * be MyPharmacyFragment or the cast in onAttach fails.
 */
package ru.dratevik.app.other.pharmacies;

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

public abstract class Hilt_MyPharmacyFragment<VB extends ViewBinding> extends BaseFragmentBinding<VB> implements GeneratedComponentManagerHolder {
  /**
   * Built once by initContextWrapper and then reused; getContext returns it, and
   * onAttach(Activity) compares its activity with the new one.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  /**
   * Volatile so the double-checked locking in componentManager publishes a fully built manager to
   * other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The outer check skips locking once the manager exists; the inner one, under the lock, stops
    // two threads that both saw null from creating two managers.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Context getContext() {
    super.getContext();
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater gives inflated views a context wrapper bound to this fragment instead of
    // the plain host context.
    return superLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on a first attach, while the wrapper is still null, and fails if a later attach
    // brings a different activity than the one the wrapper was built for.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // The flag limits injection to one run, even if both onAttach overloads are called or the
    // fragment is attached again.
    if (!injected) {
      injected = true;
      MyPharmacyFragment_GeneratedInjector injector = ((MyPharmacyFragment_GeneratedInjector) generatedComponent());
      MyPharmacyFragment fragment = ((MyPharmacyFragment) this);
      injector.injectMyPharmacyFragment(fragment);
    }
  }

  public final void initContextWrapper() {
    // Only the first call builds the wrapper from the superclass context; later calls keep the
    // existing one.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      MyPharmacyFragment_GeneratedInjector injector = ((MyPharmacyFragment_GeneratedInjector) generatedComponent());
      MyPharmacyFragment fragment = ((MyPharmacyFragment) this);
      injector.injectMyPharmacyFragment(fragment);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass default factory so ViewModels for this fragment are created through
    // Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public Hilt_MyPharmacyFragment(Function3 bindingInflater) {
    super(bindingInflater);
  }
}
