/*
 * Hilt base for the smile rating bottom sheet dialog. It gives the fragment a Hilt context
 * wrapper, one lazily built component manager and Hilt's ViewModel factory. Either onAttach
 * overload builds the wrapper and runs the injection step, and the injected flag keeps that step
 * to one run. After that, getContext, onGetLayoutInflater and generatedComponent all use that
 * wrapper and that single manager. The wrapper is built from the superclass context, so it only
 * holds a real context once the fragment is attached.
 */
package ru.dratevik.app.purchase.summary.dialog.smilerating;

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

public abstract class Hilt_SmileRatingDialogFragment<VB extends ViewBinding>
        extends BottomSheetDialogFragmentViewBinding<VB>
        implements GeneratedComponentManagerHolder {

    /**
     * Built on first attach and never cleared, so getContext can keep returning it later.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Taken from FragmentGetContextFix when the wrapper is built. When it is true, getContext
     * returns the wrapper even after the superclass context has become null.
     */
    public boolean contextFixed;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Keeps the injection step to one run even if both onAttach overloads are called.
     */
    public boolean injected = false;

    public Hilt_SmileRatingDialogFragment(Function3 bindingInflater) {
        super(bindingInflater);
        this.contextFixed = false;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // The injector has no members to inject; the casts only check the component and fragment types.
            SmileRatingDialogFragment_GeneratedInjector injector =
                    (SmileRatingDialogFragment_GeneratedInjector) this.generatedComponent();
            SmileRatingDialogFragment fragment = (SmileRatingDialogFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if a wrapper already exists but resolves to a different
        // activity, as when the same instance is attached to a new activity.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // The injector has no members to inject; the casts only check the component and fragment types.
            SmileRatingDialogFragment_GeneratedInjector injector =
                    (SmileRatingDialogFragment_GeneratedInjector) this.generatedComponent();
            SmileRatingDialogFragment fragment = (SmileRatingDialogFragment) this;
        }
    }

    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext() is null. With contextFixed false this returns
        // null; with it true it falls through and returns the wrapper built earlier.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's, so ViewModels bound in Hilt modules can be
        // created for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a fragment-bound wrapper of its own context, so views
        // inflated here see that wrapper as their context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater,
                this));
    }

    @Override
    public final Object
    generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking. The volatile field allows a lock-free read once it is set, and
        // the re-check inside the lock stops two threads from building two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(
                    super.getContext(), this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
