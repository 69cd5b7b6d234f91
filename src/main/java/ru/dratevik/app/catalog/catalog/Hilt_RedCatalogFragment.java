/*
 * Adds Hilt dependency injection to the red catalog fragment on top of BaseFragmentBinding. When
 * the fragment attaches, its host context is wrapped once, then the component is cast to
 * RedCatalogFragment_GeneratedInjector and the concrete RedCatalogFragment is injected, with the
 * injected flag stopping repeats. A lazily built component manager backs generatedComponent. The
 * wrapped context is what getContext returns and what the layout inflater is cloned into, so views
 * and lookups reach this fragment's component; view models come from Hilt's fragment factory.
 */
package ru.dratevik.app.catalog.catalog;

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

public abstract class Hilt_RedCatalogFragment<VB extends ViewBinding> extends BaseFragmentBinding<VB> implements GeneratedComponentManagerHolder {
  /**
   * Built once by initContext and not reset here; onAttach(Activity) checks that a later attach
   * uses the same activity as this wrapper.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Volatile so a thread taking the unlocked null check in componentManager sees a manager that is
   * fully constructed.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set to true before the injector call, so a second attach through either overload does not
   * inject a second time.
   */
  public boolean injected = false;

  public Hilt_RedCatalogFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: once set, callers skip the lock; the inner check keeps two threads
    // that both saw null from creating two managers.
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
      // Only the first call wraps; later calls reuse the wrapper, so all callers of getContext
      // share one instance.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // The parent's context is read and dropped; the caller gets the wrapper that initContext built
    // from it.
    super.getContext();
    initContext();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Context context) {
    // Parent attach runs before wrapping and injection, so the fragment is attached by the time
    // dependencies are filled in.
    super.onAttach(context);
    initContext();
    if (!injected) {
      injected = true;
      ((RedCatalogFragment_GeneratedInjector) generatedComponent()).injectRedCatalogFragment((RedCatalogFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on first attach, when no wrapper exists; fails if the wrapper's activity is not the
    // activity now given, such as a retained fragment reattached to a recreated activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    if (!injected) {
      injected = true;
      ((RedCatalogFragment_GeneratedInjector) generatedComponent()).injectRedCatalogFragment((RedCatalogFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory receives the parent's factory as its delegate, so injected and
    // ordinary view models can both be created.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the parent's inflater into a wrapped context so views inflated here reach the
    // fragment's component.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
