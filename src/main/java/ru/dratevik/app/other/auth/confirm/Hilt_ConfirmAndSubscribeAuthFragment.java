/*
 * Gives the fragment a Hilt-wrapped context and injects it once when it attaches. onAttach builds
 * the wrapper through ensureComponentContext. It then takes the component from a
 * FragmentComponentManager that is created on first use, casts it to
 * ConfirmAndSubscribeAuthFragment_GeneratedInjector and injects the fragment. getContext, the
 * layout inflater and the default ViewModel factory all go through Hilt's wrappers instead of the
 * plain framework objects.
 */
package ru.dratevik.app.other.auth.confirm;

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

public abstract class Hilt_ConfirmAndSubscribeAuthFragment<VB extends ViewBinding> extends BaseFragmentBinding<VB> implements GeneratedComponentManagerHolder {
  /**
   * Null until ensureComponentContext first runs, then kept; nothing in this class resets it.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the first injection so that a later onAttach call, through either overload, does
   * not inject again.
   */
  public boolean injected = false;

  public Hilt_ConfirmAndSubscribeAuthFragment(Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater) {
    super(bindingInflater);
  }

  // Hands out the Hilt context wrapper instead of the host context.
  @Override
  public final Context getContext() {
    // The superclass result is dropped here; the wrapper is built on the first call and cached.
    super.getContext();
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the base inflater in a new Hilt context instead of reusing componentContext,
    // and inflates through a clone bound to that context.
    return baseLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  public final void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the field is set, and the
    // second check inside the lock stops two racing threads from each creating a manager.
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
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    // Both onAttach overloads contain this block, but the flag limits injection to one run per
    // instance.
    if (!injected) {
      injected = true;
      ((ConfirmAndSubscribeAuthFragment_GeneratedInjector) generatedComponent()).injectConfirmAndSubscribeAuthFragment((ConfirmAndSubscribeAuthFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // On a repeat attach, the existing wrapper must belong to the same activity. Otherwise
    // checkState throws IllegalStateException with this message, for example when a retained
    // fragment is attached to a new activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      ((ConfirmAndSubscribeAuthFragment_GeneratedInjector) generatedComponent()).injectConfirmAndSubscribeAuthFragment((ConfirmAndSubscribeAuthFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is handed to Hilt as the delegate of the returned factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
