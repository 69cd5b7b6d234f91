/*
 * Base for BarcodeScannerFragment that adds Hilt dependency injection on top of the view-binding
 * base fragment. On attach, it wraps the host context in a fragment context wrapper and then
 * injects the fragment once through a lazily built FragmentComponentManager. The generated
 * component is cast to BarcodeScannerFragment_GeneratedInjector for that call. getContext and the
 * layout inflater return wrapped contexts, and the default view-model factory is routed through
 * Hilt's fragment factory. The wrapper and the injected flag live as long as the fragment, so
 * attaching again to a different activity fails the state check in onAttach(Activity).
 */
package ru.dratevik.app.common.android.framework.activivty;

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

public abstract class Hilt_BarcodeScannerFragment<VB extends ViewBinding> extends BaseFragmentBinding<VB> implements GeneratedComponentManagerHolder {
  /**
   * Null until ensureContextWrapper first runs, then reused for the fragment's lifetime.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * This field is volatile so that the unlocked null check in componentManager() sees a fully constructed
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Guards the one-time creation of the component manager in componentManager().
   */
  public final Object componentManagerLock = new Object();

  /**
   * Set before inject is called, so when both onAttach overloads run, injection still happens only
   * once.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((BarcodeScannerFragment_GeneratedInjector) generatedComponent()).inject((BarcodeScannerFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // The check passes only if no wrapper exists yet, or if FragmentComponentManager.findActivity of the
    // existing wrapper is this same activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((BarcodeScannerFragment_GeneratedInjector) generatedComponent()).inject((BarcodeScannerFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // The base call's result is discarded, and the wrapper is returned instead, built on demand if
    // neither onAttach has created it yet.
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
    // Clones the inflater onto a new context wrapper tied to this fragment, so inflated views get
    // a Hilt-aware context.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Lazily creates the component manager using double-checked locking.
  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked read skips the lock once the manager exists. The second check inside the lock
    // stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the wrapper only once. Later calls keep the first wrapper even if the base context has
   * changed.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Passes the binding inflate function unchanged to BaseFragmentBinding.
   */
  public Hilt_BarcodeScannerFragment(Function3 inflate) {
    super(inflate);
  }
}
