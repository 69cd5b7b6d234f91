/*
 * Wires a fragment into Hilt: it lazily creates a FragmentComponentManager, wraps the fragment's
 * context so lookups reach Hilt components, and injects the concrete OldWatchedFragment once, on
 * first attach. Both onAttach overloads follow the same path, first initContextWrapper and then a
 * single injection guarded by the injected flag. getContext and onGetLayoutInflater hand out
 * wrapped contexts instead of the raw one. The default view model factory is routed through Hilt's
 * fragment factory.
 */
package ru.dratevik.app.catalog.watched.old;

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

import ru.dratevik.app.common.android.framework.fragment.BaseFragmentProductCard;

public abstract class Hilt_OldWatchedFragment<VB extends ViewBinding> extends BaseFragmentProductCard<VB> implements GeneratedComponentManagerHolder {
  /**
   * Set once by initContextWrapper and then kept; the Activity overload of onAttach compares it
   * with the new activity to detect attachment to a different one.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Volatile, so the double-checked creation in componentManager publishes a fully built manager
   * to other threads, with lock as the monitor for that creation.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  /**
   * Set to true before injectFragment runs, so when both onAttach overloads fire for one attach,
   * injection still happens only once per instance.
   */
  public boolean injected = false;

  public Hilt_OldWatchedFragment(Function3 inflateBinding) {
    super(inflateBinding);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // This is double-checked locking. The outer check skips the lock once the manager exists, and
    // the inner check stops a thread that waited on the lock from replacing a manager another
    // thread has just built.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    super.getContext();
    // Creates the wrapper on the first call, so callers receive the wrapper rather than the base
    // context that super.getContext returns.
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The base factory from super is passed as the delegate of Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // The cast to OldWatchedFragment assumes this instance's runtime class is that subclass;
    // otherwise it throws ClassCastException.
    if (!injected) {
      injected = true;
      ((OldWatchedFragment_GeneratedInjector) generatedComponent()).injectFragment((OldWatchedFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = getLayoutInflater(savedInstanceState);
    // Returns a clone of the base inflater bound to a context wrapper built around it, so views
    // inflated by this fragment see that wrapper as their context.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // Fails fast on attachment to a different activity: checkState passes when no wrapper exists
    // yet or the wrapper's activity is this one, and throws with the given message otherwise.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((OldWatchedFragment_GeneratedInjector) generatedComponent()).injectFragment((OldWatchedFragment) this);
    }
  }
}
