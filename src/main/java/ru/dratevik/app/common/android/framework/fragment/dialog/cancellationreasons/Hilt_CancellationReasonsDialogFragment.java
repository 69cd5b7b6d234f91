/*
 * Hilt base for the cancellation reasons dialog, layered over ComposeDialogFragment. Attaching
 * creates the context wrapper once. It then checks, at most once, that the lazily built generated
 * component is a CancellationReasonsDialogFragment_GeneratedInjector and that this object is a
 * CancellationReasonsDialogFragment. Context lookups, the layout inflater and the default
 * ViewModel factory are all wrapped through Hilt's FragmentComponentManager or
 * DefaultViewModelFactories.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons;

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

import ru.dratevik.app.common.android.framework.fragment.dialog.ComposeDialogFragment;

public abstract class Hilt_CancellationReasonsDialogFragment extends ComposeDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Created lazily by initContextWrapper; onAttach(Activity) compares its activity against the new
   * one.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * Taken from FragmentGetContextFix on the first initContextWrapper call; while false, getContext
   * gives null whenever the superclass has no context.
   */
  public boolean contextFixEnabled;

  /**
   * Volatile so a thread that skips the lock still reads a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Makes the injection check in either onAttach overload happen only on the first attach.
   */
  public boolean injected;

  public Hilt_CancellationReasonsDialogFragment() {
    contextFixEnabled = false;
    injected = false;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The lock is entered only while the field is null; rechecking inside it keeps racing callers
    // from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void initContextWrapper() {
    // Later calls keep the first wrapper and leave the flag untouched.
    if (componentContext == null) {
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflation uses a clone bound to a wrapper around this fragment, not the inflater's own
    // context.
    return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (injected) {
      return;
    }
    injected = true;
    // Nothing to inject; only the component and the fragment type are checked.
    CancellationReasonsDialogFragment_GeneratedInjector injector = (CancellationReasonsDialogFragment_GeneratedInjector) generatedComponent();
    CancellationReasonsDialogFragment fragment = (CancellationReasonsDialogFragment) this;
    injector.getClass();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrappedActivity = componentContext;
    // Passes on the first attach, when no wrapper exists yet; afterwards the wrapper's activity
    // must be the same instance as the new one, or the check fails with the message given.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (injected) {
      return;
    }
    injected = true;
    // Nothing to inject; only the component and the fragment type are checked.
    CancellationReasonsDialogFragment_GeneratedInjector injector = (CancellationReasonsDialogFragment_GeneratedInjector) generatedComponent();
    CancellationReasonsDialogFragment fragment = (CancellationReasonsDialogFragment) this;
    injector.getClass();
  }

  @Override
  public final Context getContext() {
    // Returns null before attach unless contextFixEnabled is true; otherwise it builds the wrapper
    // if needed and returns it instead of the superclass context.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory gets the superclass factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
