/*
 * Base class for AuthSmsCodeFragment that ties dependency injection into the fragment lifecycle.
 * Each attach callback makes sure a FragmentContextWrapper exists. The first one to run then
 * injects the fragment through the component held by a lazily created FragmentComponentManager.
 * getContext and onGetLayoutInflater hand out contexts built on that wrapper instead of the
 * host's. A subclass other than AuthSmsCodeFragment fails at the cast during attach.
 */
package ru.dratevik.app.other.auth.smscode;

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

import ru.dratevik.app.common.android.framework.fragment.basefragment.BaseFragmentBinding;

public abstract class Hilt_AuthSmsCodeFragment<VB extends ViewBinding> extends BaseFragmentBinding<VB> implements GeneratedComponentManagerHolder {
  /**
   * The Dagger-managed component manager of this Fragment, created lazily.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * The lock for lazily instantiating the component.
   */
  public final Object lock = new Object();

  /**
   * Set before inject is called, so a second attach through either overload skips injection.
   */
  public boolean injected = false;

  /**
   * Caches the Context Dagger uses to look up dependencies in this fragment.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Forwards the binding inflater, a function of inflater, parent and attach flag that returns VB,
   * to BaseFragmentBinding.
   */
  public Hilt_AuthSmsCodeFragment(Function3<LayoutInflater, ViewGroup, Boolean, VB> inflater) {
    super(inflater);
  }

  /**
   * After the wrapper is first built, every call returns that same wrapper object rather than the
   * value of super.getContext.
   */
  @Override
  public final Context getContext() {
    super.getContext();
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is handed to DefaultViewModelFactories, and the factory it returns
    // becomes the default for view models this fragment requests.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      AuthSmsCodeFragment_GeneratedInjector injector = (AuthSmsCodeFragment_GeneratedInjector)
        generatedComponent();
      AuthSmsCodeFragment fragment = (AuthSmsCodeFragment) this;
      injector.inject(fragment);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // If a wrapper survives from an earlier attach, it must belong to the same activity. Example:
    // attached to activity A and later re-attached to B, findActivity gives A, so the check fails
    // with the message below.
    Preconditions.checkState(wrapper == null
            || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureContextWrapper();
    if (!injected) {
      injected = true;
      AuthSmsCodeFragment_GeneratedInjector injector = (AuthSmsCodeFragment_GeneratedInjector)
        generatedComponent();
      AuthSmsCodeFragment fragment = (AuthSmsCodeFragment) this;
      injector.inject(fragment);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflation uses a wrapper built around the parent inflater's context and this fragment, so
    // inflated views see that wrapper instead of the raw context.
    return superInflater
        .cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: once the manager is set, the volatile read skips the lock, and the
    // second check inside the lock stops two threads from both creating a manager.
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
