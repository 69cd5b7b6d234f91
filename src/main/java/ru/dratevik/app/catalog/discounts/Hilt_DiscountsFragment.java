/*
 * Adds Hilt dependency injection to the discounts fragment on top of BaseFilterFragment. On attach
 * it wraps the host context once, then casts the fragment's component to
 * DiscountsFragment_GeneratedInjector and injects the concrete DiscountsFragment, with the
 * injected flag allowing this only once. The component manager behind generatedComponent is
 * created lazily under a lock. getContext returns the wrapped context and the layout inflater is
 * cloned into one, so lookups and inflated views resolve against this fragment's component; view
 * models come from Hilt's fragment factory.
 */
package ru.dratevik.app.catalog.discounts;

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

import ru.dratevik.app.common.android.framework.fragment.filter.BaseFilterFragment;

public abstract class Hilt_DiscountsFragment<VB extends ViewBinding> extends BaseFilterFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Set once by initContext and never cleared here; onAttach(Activity) matches any later attach
   * against the activity behind it.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Volatile so the null check made outside the lock in componentManager sees a manager only after
   * it is fully built.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Flipped before injection so a repeat onAttach through either overload leaves the already
   * injected dependencies alone.
   */
  public boolean injected = false;

  public Hilt_DiscountsFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer test skips the lock after creation, and the inner test
    // stops two threads that both saw null from each making a manager.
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
      // Only the first call creates the wrapper; afterwards every getContext caller receives that
      // same instance.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // The parent's context is discarded here; the caller receives the wrapper built from it.
    super.getContext();
    initContext();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Context context) {
    // The parent attach comes first, so the fragment is attached before its context is wrapped and
    // injection runs.
    super.onAttach(context);
    initContext();
    if (!injected) {
      injected = true;
      ((DiscountsFragment_GeneratedInjector) generatedComponent()).injectDiscountsFragment((DiscountsFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A null wrapper means first attach and passes; a wrapper tied to a different activity than
    // the one given, as with a retained fragment on a recreated activity, fails.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    if (!injected) {
      injected = true;
      ((DiscountsFragment_GeneratedInjector) generatedComponent()).injectDiscountsFragment((DiscountsFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The parent's factory becomes the delegate of Hilt's fragment factory, so both injected and
    // ordinary view models can be created.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the parent's inflater into a wrapped context so views inflated for this fragment can
    // reach its component.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
