/*
 * Base class for OrderRepeatDialogFragment that ties the bottom-sheet dialog to Hilt's fragment
 * component. Both onAttach overloads build a context wrapper once through ensureComponentContext
 * and then run the injection step, which the injected flag limits to a single run. getContext and
 * onGetLayoutInflater hand out that wrapped context, and componentManager creates the component
 * manager lazily under componentLock. The Function3 passed to the constructor goes unchanged to
 * BottomSheetDialogFragmentViewBinding.
 */
package ru.dratevik.app.other.order.orderdetail.dialog.repeat;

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

public abstract class Hilt_OrderRepeatDialogFragment<VB extends ViewBinding> extends BottomSheetDialogFragmentViewBinding<VB> implements GeneratedComponentManagerHolder {
    /**
     * Wraps the host context. It is built once in ensureComponentContext and then returned by
     * getContext.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Volatile, so the double-checked creation in componentManager publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set from FragmentGetContextFix when the wrapper is built. When it is true, getContext keeps
     * returning the wrapper even after the base context becomes null.
     */
    public boolean contextFixed = false;
    public final Object componentLock = new Object();
    /**
     * Becomes true on the first attach and is never reset, so a reattached instance skips the
     * injection step.
     */
    public boolean injected = false;

    public Hilt_OrderRepeatDialogFragment(Function3 function3) {
        super(function3);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // Both onAttach overloads can run for a single attach, and this check keeps the injection
        // step to one run.
        if (!this.injected) {
            this.injected = true;
            OrderRepeatDialogFragment_GeneratedInjector orderRepeatDialogFragment_GeneratedInjector = (OrderRepeatDialogFragment_GeneratedInjector) generatedComponent();
            OrderRepeatDialogFragment orderRepeatDialogFragment = (OrderRepeatDialogFragment) this;
            orderRepeatDialogFragment_GeneratedInjector.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // The base context is null before attach and after detach. Returning null then mirrors a
        // plain Fragment unless contextFixed is set.
        if (super.getContext() == null && !this.contextFixed) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.componentContext;
        // Rejects a second attach to a different activity, because the cached wrapper stays bound
        // to the first one.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            OrderRepeatDialogFragment_GeneratedInjector orderRepeatDialogFragment_GeneratedInjector = (OrderRepeatDialogFragment_GeneratedInjector) generatedComponent();
            OrderRepeatDialogFragment orderRepeatDialogFragment = (OrderRepeatDialogFragment) this;
            orderRepeatDialogFragment_GeneratedInjector.getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with Hilt's fragment factory, and the superclass factory
        // remains the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a wrapper bound to this fragment, so views inflated for the
        // dialog can reach the fragment's component.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking. The outer read avoids locking once the manager exists, and the
        // inner check stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            // Runs after super.onAttach, so the base context is present when the wrapper is first
            // built. Later calls do nothing because the field is already set.
            Context context = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
