/*
 * Hilt base for the pharmacy error-types bottom sheet: on attach it wraps the host context and
 * lazily creates a FragmentComponentManager under double-checked locking. The component is cast to
 * PharmacyDetailsErrorTypesFragment_GeneratedInjector, whose declared contract has no methods.
 * getContext differs from the other fragments here: it can return null when there is no host
 * context, depending on a flag recorded when the wrapper is built. The layout inflater and the
 * default ViewModel factory are routed through Hilt in the same way as in the other fragments.
 */
package ru.dratevik.app.other.pharmacies.dialog;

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

import ru.dratevik.app.common.android.framework.fragment.dialog.BottomSheetDialogFragmentViewBinding;

public abstract class Hilt_PharmacyDetailsErrorTypesFragment<VB extends ViewBinding> extends BottomSheetDialogFragmentViewBinding<VB> implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Set in initContextWrapper from FragmentGetContextFix.isFragmentGetContextFixDisabled;
   * getContext reads it to decide what a missing host context yields.
   */
  public boolean contextFixed = false;

  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The inner check under the lock stops two racing threads from creating two managers; the
    // volatile field makes the result visible to both.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Context getContext() {
    // Before the first attach, super.getContext() is null and contextFixed is still false, so this
    // returns null rather than wrapping a null context. After a detach the same test returns null
    // even though a wrapper exists, unless contextFixed was set to true.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a wrapper tied to this dialog fragment instead of the raw host context.
    return superLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects a second attach to a different activity; the first attach always passes because the
    // wrapper is still null.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // Guards the type check so it runs only once across both onAttach overloads and any repeat
    // attach.
    if (!injected) {
      injected = true;
      // Nothing is injected here; the casts only check the component and fragment types.
      PharmacyDetailsErrorTypesFragment_GeneratedInjector injector = (PharmacyDetailsErrorTypesFragment_GeneratedInjector) generatedComponent();
      PharmacyDetailsErrorTypesFragment fragment = (PharmacyDetailsErrorTypesFragment) this;
    }
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Both calls read the superclass context because this class's getContext would route back
      // into this method.
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      // Nothing is injected here; the casts only check the component and fragment types.
      PharmacyDetailsErrorTypesFragment_GeneratedInjector injector = (PharmacyDetailsErrorTypesFragment_GeneratedInjector) generatedComponent();
      PharmacyDetailsErrorTypesFragment fragment = (PharmacyDetailsErrorTypesFragment) this;
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Delegates to Hilt's fragment factory, which wraps the superclass default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public Hilt_PharmacyDetailsErrorTypesFragment(Function3 bindingInflater) {
    super(bindingInflater);
  }
}
