/*
 * Hilt base class for the remove-favorite bottom-sheet dialog. It lazily creates one
 * FragmentComponentManager per fragment and wraps the fragment's context so lookups go through
 * that component. It also clones the layout inflater into such a wrapper and routes the default
 * view model factory through Hilt. Each onAttach overload builds the wrapper before the one-time
 * injection step, and getContext hands out that wrapper rather than the raw context.
 */
package ru.dratevik.app.favorit.dialog;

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

public abstract class Hilt_RemoveFavoriteProductDialogFragment<VB extends ViewBinding> extends BottomSheetDialogFragmentViewBinding<VB> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked null check in componentManager() sees a manager published by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Copied from the FragmentGetContextFix flag when the wrapper is built. It decides whether
     * getContext may return a wrapper after the fragment has lost its context.
     */
    public boolean contextFixed = false;
    public final Object lock = new Object();
    /**
     * Both onAttach overloads can run for one attach; this flag makes the injection step happen
     * only once.
     */
    public boolean injected = false;

    public Hilt_RemoveFavoriteProductDialogFragment(Function3 function3) {
        super(function3);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking. The fast path skips the lock once a manager exists, and the
        // second check inside the lock stops two racing threads from each creating one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void ensureContextWrapper() {
        // The wrapper is built once and then reused, so it stays bound to the first base context
        // seen.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is layered over the superclass default, so view models this fragment
        // requests without an explicit factory go through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get the wrapped context, so they resolve dependencies
        // through the fragment component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = contextWrapper;
        // The first attach always passes because no wrapper exists yet. A later attach passes only
        // if the wrapper still resolves to the same activity; otherwise checkState fails with the
        // given message.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (injected) {
            return;
        }
        injected = true;
        // Nothing is injected into this fragment; only the component type is checked.
        RemoveFavoriteProductDialogFragment_GeneratedInjector injector = (RemoveFavoriteProductDialogFragment_GeneratedInjector) generatedComponent();
        // getClass() dereferences the cast result, so a null component throws here instead of
        // passing silently.
        injector.getClass();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (injected) {
            return;
        }
        injected = true;
        // Nothing is injected into this fragment; only the component type is checked.
        RemoveFavoriteProductDialogFragment_GeneratedInjector injector = (RemoveFavoriteProductDialogFragment_GeneratedInjector) generatedComponent();
        injector.getClass();
    }

    @Override
    public final Context getContext() {
        // If the fragment has no context and the flag is false, this returns null instead of
        // building a wrapper. If the flag is true, it returns the existing wrapper, or builds one.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
