/*
 * Base class that joins the home screen's fragment, built on BaseFragmentProductCard with a view
 * binding type VB, to Hilt. Attaching builds and caches a FragmentContextWrapper. It then injects
 * the fragment a single time through HomeFragment_GeneratedInjector, obtained by casting the
 * component from componentManager(). getContext() and the cloned layout inflater hand out wrapped
 * contexts, and view models come from the factory returned by DefaultViewModelFactories.
 */
package ru.dratevik.app.home;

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

public abstract class Hilt_HomeFragment<VB extends ViewBinding> extends BaseFragmentProductCard<VB> implements GeneratedComponentManagerHolder {
  /**
   * Null until ensureContextWrapper first runs; after that, getContext() returns this same
   * instance.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Both onAttach overloads check and set this flag and nothing clears it, so one instance is
   * injected no more than once.
   */
  public boolean injected = false;

  /**
   * Monitor used only by componentManager() to serialize creation of the manager.
   */
  public final Object componentLock = new Object();

  /**
   * Volatile makes the double-checked locking in componentManager() publish a fully constructed manager to other
   * threads.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Hands the view binding factory to BaseFragmentProductCard unchanged.
   */
  public Hilt_HomeFragment(Function3 viewBindingFactory) {
    super(viewBindingFactory);
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((HomeFragment_GeneratedInjector) generatedComponent()).inject((HomeFragment) this);
    }
  }

  /**
   * Returns the generated component held by the {@link FragmentComponentManager}.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final void ensureContextWrapper() {
    // Only the first call creates the wrapper, using whatever context the superclass holds at that
    // moment.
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
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Passes when no wrapper exists yet or when the wrapper's activity is the one now attaching.
    // Re-attaching a fragment first wrapped for one activity to a different activity fails with
    // this message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((HomeFragment_GeneratedInjector) generatedComponent()).inject((HomeFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is handed to DefaultViewModelFactories, which returns the factory
    // used for this fragment's view models.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater anew on every call instead of reusing contextWrapper.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The second null check, under componentLock, keeps two threads that raced past the first
        // check from building separate managers.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }
}
