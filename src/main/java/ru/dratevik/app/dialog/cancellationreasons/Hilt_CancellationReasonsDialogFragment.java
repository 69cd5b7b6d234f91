/*
 * Base for CancellationReasonsDialogFragment that links the dialog to a Hilt fragment component.
 * componentManager creates one FragmentComponentManager on first use, and generatedComponent and
 * both onAttach overloads go through it. On attach, the host context is wrapped in a
 * FragmentContextWrapper, which getContext then hands out. onGetLayoutInflater wraps its
 * inflater's context in the same way, so inflated views see the component. The injected flag lets
 * the injection step run at most once per instance, whichever onAttach overload runs first.
 */
package ru.dratevik.app.dialog.cancellationreasons;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import ru.dratevik.app.common.android.framework.fragment.dialog.ComposeDialogFragment;

public abstract class Hilt_CancellationReasonsDialogFragment extends ComposeDialogFragment implements GeneratedComponentManagerHolder {
  public Hilt_CancellationReasonsDialogFragment() {
  }

  /**
   * Kept volatile so the unlocked first null check in componentManager sees a fully built manager
   * created by another thread.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  /**
   * Used only to serialise creation of fragmentComponentManager.
   */
  public final Object componentLock = new Object();

  /**
   * Set to true before the component is fetched, so a later attach skips the injection step.
   */
  public boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the second check inside the lock stops two threads that both saw
    // null from creating two managers.
    if (fragmentComponentManager == null) {
      synchronized (componentLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Nullable
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Copied from FragmentGetContextFix when the wrapper is first built. When true, getContext
   * returns the wrapper even after the host context is gone.
   */
  public boolean contextFixed;

  /**
   * Builds the wrapper only once, from the host context present at that moment. Later calls keep
   * the first wrapper, which is why onAttach(Activity) checks that the activity still matches.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @Nullable
  public final Context getContext() {
    // Before the first attach, contextFixed is still false and super.getContext() is null, so null
    // is returned. Once the host context exists, the wrapper is returned instead.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Every call builds a fresh wrapper around the inflater's own context, separate from the
    // cached contextWrapper.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Whichever onAttach overload runs first sets the flag, so the other one does not repeat this
    // block.
    if (!injected) {
      injected = true;
      // The component must implement the injector interface, or this cast throws
      // ClassCastException.
      CancellationReasonsDialogFragment_GeneratedInjector injector = (CancellationReasonsDialogFragment_GeneratedInjector) generatedComponent();
      CancellationReasonsDialogFragment fragment = (CancellationReasonsDialogFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if a wrapper already exists for a different activity, which happens when the same
    // fragment instance is attached again to another host.
    Preconditions.checkState(contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      CancellationReasonsDialogFragment_GeneratedInjector injector = (CancellationReasonsDialogFragment_GeneratedInjector) generatedComponent();
      CancellationReasonsDialogFragment fragment = (CancellationReasonsDialogFragment) this;
      injector.getClass();
    }
  }

  @Override
  @NonNull
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory as the delegate, so ViewModel creation for this dialog goes
    // through Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
