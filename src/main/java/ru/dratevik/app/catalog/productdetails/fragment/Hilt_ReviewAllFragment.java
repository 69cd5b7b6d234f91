/*
 * Hilt base for the all-reviews screen, built on BaseFragmentBinding, that injects
 * ReviewAllFragment once it is attached. Each onAttach overload first builds contextWrapper
 * through ensureContext. Then, guarded by the injected flag, it casts the lazily created component
 * to ReviewAllFragment_GeneratedInjector and injects the fragment. getContext, onGetLayoutInflater
 * and the view-model factory all hand out Hilt-aware objects backed by the same
 * FragmentComponentManager.
 */
package ru.dratevik.app.catalog.productdetails.fragment;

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

import ru.dratevik.app.common.android.framework.fragment.basefragment.BaseFragmentBinding;

public abstract class Hilt_ReviewAllFragment<VB extends ViewBinding> extends BaseFragmentBinding<VB> implements GeneratedComponentManagerHolder {

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * फ्रैगमेंट इंजेक्शन के लिए घटक मैनेजर।
   *
   * <p>यह क्लास इस मैनेजर को लेजी तरीके से बनाती है।</p>
   */
  public volatile FragmentComponentManager cachedComponentManager;

  /**
   * थ्रेड-सेफ घटक मैनेजर बनाने के लिए Lock ऑब्जेक्ट।
   */
  public final Object lock = new Object();

  /**
   * Set before injection, so a later attach through either overload does not inject the fragment a
   * second time.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    if (!injected) {
      injected = true;
      ((ReviewAllFragment_GeneratedInjector) generatedComponent())
          .injectReviewAllFragment((ReviewAllFragment) this);
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Lets a repeat attach through only when it lands on the activity the wrapper was first built
    // for.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContext();
    if (!injected) {
      injected = true;
      ((ReviewAllFragment_GeneratedInjector) generatedComponent())
          .injectReviewAllFragment((ReviewAllFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // The base result is not used; once contextWrapper exists it is returned as is, even after the
    // fragment has been detached.
    super.getContext();
    ensureContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * इस फ्रैगमेंट से जुड़ा FragmentComponentManager लेता है।
   */
  @Override
  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (lock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return cachedComponentManager;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this clone get a fresh wrapper whose component is resolved from this
    // fragment.
    return inflater.cloneInContext(
        (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(
            inflater, this));
  }

  /**
   * यह सुनिश्चित करता है कि contextWrapper उपयोग करने योग्य हो।
   */
  public final void ensureContext() {
    if (contextWrapper == null) {
      // Built from the base context at the first attach and reused by getContext from then on.
      contextWrapper =
          (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(
              super.getContext(), this);
      FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Passes the inflate function for VB up to BaseFragmentBinding unchanged.
   */
  public Hilt_ReviewAllFragment(Function3 inflate) {
    super(inflate);
  }
}
