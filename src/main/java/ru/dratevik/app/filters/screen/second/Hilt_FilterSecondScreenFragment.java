/*
 * Base class that joins the second filter screen's fragment to Hilt. On attach it builds a
 * FragmentContextWrapper, then injects the fragment once through
 * FilterSecondScreenFragment_GeneratedInjector, taken by casting the component from
 * componentManager(). The same wrapper backs getContext(), and view models come through
 * DefaultViewModelFactories. State shared across calls is the cached wrapper, the injected flag
 * and the lazily created component manager.
 */
package ru.dratevik.app.filters.screen.second;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import ru.dratevik.app.common.android.framework.fragment.basefragment.BaseFragment;

public abstract class Hilt_FilterSecondScreenFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Created on first need by ensureContextWrapper and reused afterwards; onAttach(Activity) checks
   * its activity against each new host.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Both onAttach overloads share this flag and nothing resets it, so inject runs at most once per
   * instance even if both overloads run.
   */
  public boolean injected = false;

  public final Object componentLock = new Object();

  /**
   * Volatile is needed for the double-checked locking in componentManager(); without it, another thread could see
   * a partly built manager.
   */
  public volatile FragmentComponentManager componentManager;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((FilterSecondScreenFragment_GeneratedInjector) generatedComponent()).inject((FilterSecondScreenFragment) this);
    }
  }

  /**
   * Returns the generated component held by the {@link FragmentComponentManager}.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Builds the wrapper from the current host context only while none exists, so later attaches
   * keep the first wrapper.
   */
  public final void ensureContextWrapper() {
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
    // A wrapper built for one activity must not be reused under another. Attaching to activity A
    // and later to activity B finds A != B and fails with this message, while a first attach, with
    // no wrapper yet, passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((FilterSecondScreenFragment_GeneratedInjector) generatedComponent()).inject((FilterSecondScreenFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call builds a fresh wrapper around the inflater, tied to this fragment, so inflated
    // views get a FragmentContextWrapper; this one is not stored in contextWrapper.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Re-checking inside the lock stops two threads that both saw null from each creating a
        // manager.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }
}
