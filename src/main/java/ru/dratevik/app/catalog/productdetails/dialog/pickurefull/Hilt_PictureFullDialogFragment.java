/*
 * Adds Hilt wiring to a plain DialogFragment: a component manager created on first use, a context
 * wrapper built on attach, and a single injection pass. Attach runs ensureContext first and then
 * the injection block, which is guarded by the injected flag so it runs once whichever onAttach
 * overload arrives. After that, getContext, onGetLayoutInflater and the default view-model factory
 * all route through Hilt-provided objects.
 */
package ru.dratevik.app.catalog.productdetails.dialog.pickurefull;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_PictureFullDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * The Hilt Fragment wrapping context.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Recorded together with the wrapper in ensureContext; it holds the result of
   * isFragmentGetContextFixDisabled for the base context.
   */
  public boolean contextFixed = false;

  /**
   * Read without the lock on the fast path, so it must be volatile for the instance created under
   * componentLock to be seen safely.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_PictureFullDialogFragment() {
    super();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // A second null check inside the lock ensures only one FragmentComponentManager is ever
    // stored, even if two threads miss the first check together.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void ensureContext() {
    if (contextWrapper == null) {
      // Only the first call builds the wrapper; after that, the fragment keeps using the same
      // wrapper object.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null before attach or after detach unless the fix is disabled. In that case the
    // earlier wrapper is returned, because contextFixed can only be true once a wrapper exists.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    if (!injected) {
      injected = true;
      PictureFullDialogFragment_GeneratedInjector injector = ((PictureFullDialogFragment_GeneratedInjector) generatedComponent());
      PictureFullDialogFragment this_ = (PictureFullDialogFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapperParam = contextWrapper;
    // The check only bites when a wrapper already exists and belongs to a different activity,
    // which catches a retained fragment being attached again elsewhere.
    Preconditions.checkState(wrapperParam == null ||
            FragmentComponentManager.findActivity(wrapperParam) == activity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    if (!injected) {
      injected = true;
      PictureFullDialogFragment_GeneratedInjector injector = ((PictureFullDialogFragment_GeneratedInjector) generatedComponent());
      PictureFullDialogFragment this_ = (PictureFullDialogFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The returned inflater is a clone whose context is a fragment wrapper, so views inflated here
    // resolve dependencies through this fragment.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Delegates to Hilt's fragment factory, passing the superclass factory as the fallback it
    // wraps.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
