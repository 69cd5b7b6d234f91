/*
 * Connects BasketFragment to Hilt on top of BaseFragmentProductCard. A FragmentComponentManager is
 * created on first request, and the fragment's context and inflater are wrapped so that inflated
 * views see the Hilt context. Fields are injected the first time either onAttach overload runs.
 * Each overload calls super, then builds the wrapper, then injects, and the injected flag keeps
 * later attaches from injecting again. The final cast requires this to be a BasketFragment.
 */
package ru.dratevik.app.purchase.basket;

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

public abstract class Hilt_BasketFragment<VB extends ViewBinding> extends BaseFragmentProductCard<VB> implements GeneratedComponentManagerHolder {
  /**
   * Null until initContextWrapper first runs, then kept for the life of the instance.
   * onAttach(Activity) reads it to detect a change of activity.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * volatile, so a thread that skips the lock still sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_BasketFragment(Function3 inflater) {
    super(inflater);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The first null check avoids locking once the manager is set. The second, taken under the
    // lock, ensures only one manager is ever created when threads race.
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
  public final Context getContext() {
    super.getContext();
    initContextWrapper();
    return contextWrapper;
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Built from the base context, so the wrapper's activity is whatever the fragment was
      // attached to at that moment.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // The flag is set before injecting, so injection runs at most once per instance even if
    // onAttach runs again.
    if (!injected) {
      injected = true;
      ((BasketFragment_GeneratedInjector) generatedComponent()).injectFragment((BasketFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = getLayoutInflater(savedInstanceState);
    // Views inflated through this clone resolve their context to the Hilt wrapper, not the plain
    // inflater's context.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // Passes when there is no wrapper yet or when it belongs to the same activity. Reattaching to
    // another activity throws.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((BasketFragment_GeneratedInjector) generatedComponent()).injectFragment((BasketFragment) this);
    }
  }
}
