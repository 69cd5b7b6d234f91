/*
 * Lifecycle glue that connects CalviZoFragment to its dependency component. Both onAttach
 * overloads share the contextWrapper and injected fields. Each ensures the wrapper exists, and
 * whichever runs first casts the component to CalviZoFragment_GeneratedInjector and calls inject.
 * Layout inflation also gets a fragment-bound wrapper, and the default view model factory is
 * routed through DefaultViewModelFactories.
 */
package ru.dratevik.app.other.calvizo;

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

/**
 * Base wiring for CalviZoFragment. The first onAttach injects the fragment from a lazily built
 * component, and getContext returns a cached wrapper rather than the host context.
 */
public abstract class Hilt_CalviZoFragment<VB extends ViewBinding> extends BaseFragmentBinding<VB> implements GeneratedComponentManagerHolder {
  /**
   * The Dagger-managed component manager of this Fragment, created lazily.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * The lock for lazily instantiating the component.
   */
  public final Object lock = new Object();

  /**
   * Flips to true before inject runs, so later attaches never inject a second time.
   */
  public boolean injected = false;

  /**
   * Caches the Context Dagger uses to look up dependencies in this fragment.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Hands the VB binding inflater straight to BaseFragmentBinding; no injection happens here, only
   * in the attach callbacks.
   */
  public Hilt_CalviZoFragment(Function3<LayoutInflater, ViewGroup, Boolean, VB> inflater) {
    super(inflater);
  }

  /**
   * Once the wrapper has been built, every call returns the same wrapper object.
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

  /**
   * super.onAttach runs before the wrapper is made and before injection, so the superclass's
   * attach logic runs while this fragment is still uninjected.
   */
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      CalviZoFragment_GeneratedInjector injector = (CalviZoFragment_GeneratedInjector)
        generatedComponent();
      // This cast throws ClassCastException if this base is extended by anything other than
      // CalviZoFragment.
      CalviZoFragment fragment = (CalviZoFragment) this;
      injector.inject(fragment);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Guards against reuse across activities. The check passes on a first attach, when no wrapper
    // exists, or when the wrapper's activity equals the one given; otherwise it fails with the
    // message below.
    Preconditions.checkState(wrapper == null
            || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureContextWrapper();
    if (!injected) {
      injected = true;
      CalviZoFragment_GeneratedInjector injector = (CalviZoFragment_GeneratedInjector)
        generatedComponent();
      CalviZoFragment fragment = (CalviZoFragment) this;
      injector.inject(fragment);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The wrapper here is built from the superclass inflater and is not stored in contextWrapper,
    // so each call clones the inflater with a fresh wrapper.
    LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
    return superInflater
        .cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked volatile read comes first. Only when it sees null does the thread lock and
    // re-check, so one manager is created even if threads race.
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
    // Built once from the superclass context; nothing in this class clears it, so later calls keep
    // the first wrapper.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
