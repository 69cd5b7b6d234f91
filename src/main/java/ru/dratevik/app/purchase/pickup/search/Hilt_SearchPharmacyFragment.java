/*
 * Connects the pharmacy search fragment to Hilt injection. On the first onAttach it wraps the host
 * context, lazily creates a FragmentComponentManager and injects the subclass once through
 * SearchPharmacyFragment_GeneratedInjector. getContext, onGetLayoutInflater and the default
 * ViewModel factory use the same manager, so the fragment, its views and its ViewModels resolve
 * from one component. The constructor only forwards its function to BaseFragmentBinding.
 */
package ru.dratevik.app.purchase.pickup.search;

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

public abstract class Hilt_SearchPharmacyFragment<VB extends ViewBinding> extends BaseFragmentBinding<VB> implements GeneratedComponentManagerHolder {

  /**
   * Stays null until the first attach or getContext call; onAttach(Activity) compares its activity
   * with the new host.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Volatile so the unlocked read in componentManager() never returns a partly built manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Guards the one-time creation of componentManager in componentManager().
   */
  public final Object lock = new Object();

  /**
   * Set before injecting and shared by both onAttach overloads, so a second call skips injection.
   */
  public boolean injected = false;

  public Hilt_SearchPharmacyFragment(Function3 function) {
    super(function);
  }

  @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
  public final FragmentComponentManager componentManager() {
    // Takes the lock only while the manager is still null; the inner check stops a racing thread
    // from replacing a manager already created.
    if (this.componentManager == null) {
      synchronized (this.lock) {
        if (this.componentManager == null) {
          this.componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return this.componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final void ensureContextWrapper() {
    if (this.contextWrapper == null) {
      // Must use super.getContext(): the overridden getContext() calls back into this method and
      // would recurse while the field is null.
      this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Members are injected only once per fragment instance
    if (!this.injected) {
      this.injected = true;
      ((SearchPharmacyFragment_GeneratedInjector) generatedComponent()).injectSearchPharmacyFragment((SearchPharmacyFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // Rejects reattachment to a different activity than the one the existing wrapper was made for;
    // passes when no wrapper exists yet.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Placed after the check so the comparison uses the wrapper from the previous attach.
    ensureContextWrapper();
    if (!this.injected) {
      this.injected = true;
      ((SearchPharmacyFragment_GeneratedInjector) generatedComponent()).injectSearchPharmacyFragment((SearchPharmacyFragment) this);
    }
  }

  @Override
  public final Context getContext() {
    super.getContext();
    ensureContextWrapper();
    // Returns the wrapper instead of the plain host context so lookups reach this fragment's
    // component.
    return this.contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Falls back to the superclass factory for ViewModels that Hilt does not provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
    // Wraps the inflater in a new context each call, so inflated views can draw on the fragment's
    // component.
    return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
  }
}
