/*
 * Adds Hilt dependency injection to the analog fragment on top of BaseFragmentProductCard. On
 * attach it wraps the host context once, then casts the fragment's component to
 * AnalogFragment_GeneratedInjector and injects the concrete AnalogFragment, guarded by the
 * injected flag. The component manager is created lazily and shared by generatedComponent.
 * getContext and the layout inflater both hand out the wrapped context, so lookups and inflated
 * views resolve against this fragment's component. View models come from Hilt's fragment factory.
 */
package ru.dratevik.app.catalog.analog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import kotlin.jvm.functions.Function3;

import ru.dratevik.app.common.android.framework.fragment.BaseFragmentProductCard;

public abstract class Hilt_AnalogFragment<VB extends ViewBinding> extends BaseFragmentProductCard<VB> implements GeneratedComponentManagerHolder {
  /**
   * Built once by initContext and never cleared here; onAttach(Activity) compares a new activity
   * against the activity found through it.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Volatile so the unlocked null check in componentManager sees a fully constructed manager
   * published by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector call so a later onAttach through either overload skips injection;
   * without it, dependencies would be injected again on every attach.
   */
  public boolean injected = false;

  public Hilt_AnalogFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check avoids the lock once the manager exists, and the
    // inner check stops two threads that both saw null from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final void initContext() {
    if (contextWrapper == null) {
      // Only the first call builds a wrapper; later calls keep it, so every caller of getContext
      // receives the same instance.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // The parent's result is discarded; the caller receives the wrapper built from it by
    // initContext.
    super.getContext();
    initContext();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Context context) {
    // The parent attach runs first, so the fragment is attached before its context is wrapped and
    // its dependencies are injected.
    super.onAttach(context);
    initContext();
    if (!injected) {
      injected = true;
      ((AnalogFragment_GeneratedInjector) generatedComponent()).injectAnalogFragment((AnalogFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A null wrapper means first attach and passes; an existing wrapper whose activity differs
    // from the one given, such as a retained fragment attached to a recreated activity, fails the
    // check.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    if (!injected) {
      injected = true;
      ((AnalogFragment_GeneratedInjector) generatedComponent()).injectAnalogFragment((AnalogFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The parent's factory goes in as the delegate, so Hilt's fragment factory can build injected
    // view models as well as ordinary ones.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the parent's inflater into a wrapped context so views inflated for this fragment see
    // its component rather than only the activity's.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
