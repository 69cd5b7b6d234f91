/*
 * Gives FilterMainScreenFragment, through this abstract BaseFragment base, Hilt field injection
 * and a wrapped Context. Either onAttach overload first builds the context wrapper, then, once per
 * instance, casts the component to FilterMainScreenFragment_GeneratedInjector and injects the
 * fragment. The FragmentComponentManager is created by whichever call to componentManager or
 * generatedComponent comes first. getContext returns the stored wrapper, and
 * getDefaultViewModelProviderFactory hands the base factory to Hilt's fragment factory.
 */
package ru.dratevik.app.filters.screen.main;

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

public abstract class Hilt_FilterMainScreenFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Built once by ensureContextWrapper and never cleared, so it keeps wrapping the first host
   * context; onAttach(Activity) checks each new host against it.
   */
  public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before the inject call, so a later attach through either overload does not inject again.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // super.onAttach must come first, because ensureContextWrapper reads super.getContext(), which
    // is null until the fragment is attached.
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((FilterMainScreenFragment_GeneratedInjector) generatedComponent()).injectFilterMainScreenFragment((FilterMainScreenFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapperContext = fragmentContextWrapper;
    // Passes on the first attach, when no wrapper exists yet, or when FragmentComponentManager.findActivity
    // of the existing wrapper is this same activity.
    Preconditions.checkState(
        wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((FilterMainScreenFragment_GeneratedInjector) generatedComponent()).injectFilterMainScreenFragment((FilterMainScreenFragment) this);
    }
  }

  @Override
  public final Context getContext() {
    super.getContext();
    ensureContextWrapper();
    return fragmentContextWrapper;
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The second null check under componentLock makes two racing first callers store one manager,
    // and the volatile field lets later calls skip the lock.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void ensureContextWrapper() {
    if (fragmentContextWrapper == null) {
      // Built over super.getContext(), the unwrapped host context, and not over this class's
      // getContext override, which would call back into this method before the field is set.
      fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
       FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the returned inflater get a wrapper context from
    // FragmentComponentManager instead of the plain one.
    return inflater
        .cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
