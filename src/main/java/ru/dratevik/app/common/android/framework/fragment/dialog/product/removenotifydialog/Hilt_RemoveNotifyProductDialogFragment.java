/*
 * Base class that connects a bottom-sheet view-binding dialog fragment to Hilt injection. Either
 * onAttach overload first builds a context wrapper around the host context, once, and then calls
 * inject(). inject() asks componentManager() for the fragment component, which is created lazily
 * under a lock. getContext() and onGetLayoutInflater() hand out wrapped contexts so lookups and
 * inflated views see that component, and the default view-model factory is passed through Hilt's
 * fragment factory. The injected flag and the non-null wrapper stop these steps from repeating on
 * later attaches.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.product.removenotifydialog;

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

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Hilt_RemoveNotifyProductDialogFragment<VB extends ViewBinding> extends BottomSheetDialogFragmentViewBinding<VB> implements GeneratedComponentManagerHolder {

    // Volatile so the unlocked null check in componentManager() sees a manager published by
    // another thread.
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_RemoveNotifyProductDialogFragment(Function3 function3) {
        super(function3);
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFixApplied = false;

    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // A second attach is allowed only when the existing wrapper belongs to the same activity;
        // otherwise checkState fails with the message below.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final Context getContext() {
        // Before attach, the base context is null; the wrapper is then returned only when the flag
        // computed in ensureContextWrapper() is true.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // This second check inside the lock means two threads racing past the first check
                // still create a single manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper =
                    (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read from the base context once, when the wrapper is first built, and
            // later attaches keep it.
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            // The generated injector declares no members, so only the component and fragment types are checked.
            RemoveNotifyProductDialogFragment_GeneratedInjector injector = (RemoveNotifyProductDialogFragment_GeneratedInjector) generatedComponent();
            RemoveNotifyProductDialogFragment fragment = (RemoveNotifyProductDialogFragment) (Object) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a wrapper around it, so views inflated for this fragment
        // resolve the fragment's component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
