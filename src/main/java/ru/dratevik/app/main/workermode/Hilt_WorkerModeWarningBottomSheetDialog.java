/*
 * Supplies Hilt wiring for a view-binding bottom-sheet dialog fragment. On attach it wraps the
 * fragment's base context in a Hilt FragmentContextWrapper, then routes getContext, the layout
 * inflater and the default ViewModel factory through Hilt. The fragment component manager is
 * created lazily under double-checked locking. Because the wrapper is built during onAttach,
 * getContext and inflation only see the Hilt context after attach.
 */
package ru.dratevik.app.main.workermode;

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

import ru.dratevik.app.common.android.framework.fragment.dialog.BottomSheetDialogFragmentViewBinding;

public abstract class Hilt_WorkerModeWarningBottomSheetDialog<VB extends ViewBinding> extends BottomSheetDialogFragmentViewBinding<VB> implements GeneratedComponentManagerHolder {
    /**
     * volatile so that the unlocked first check in componentManager() never sees a manager that
     * another thread has only partly built.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set once from the get-context-fix flag when the wrapper is built. When it is true,
     * getContext keeps returning the wrapper even after the fragment's own context has become
     * null.
     */
    public boolean contextFixApplied = false;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Both onAttach overloads can run for one attach; this flag limits the inject step to the
     * first of them.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();

    public Hilt_WorkerModeWarningBottomSheetDialog(Function3<LayoutInflater, ViewGroup, Boolean, VB> function3) {
        super(function3);
    }

    /**
     * Builds the wrapper only once, and later attaches reuse it. The flag is read from the same
     * base context that the wrapper wraps.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context superGetContext = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superGetContext, this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach or after detach the base context is null. The fragment then reports null
        // like a plain Fragment, unless contextFixApplied keeps the wrapper in play.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so that Hilt-annotated ViewModels come from Hilt, while other
        // ViewModels still go to the base factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // The second null check under the lock stops two threads that both passed the first check
        // from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The flag is set before the component is fetched, so a second onAttach call skips this
        // block.
        if (!this.injected) {
            this.injected = true;
            ((WorkerModeWarningBottomSheetDialog_GeneratedInjector) generatedComponent()).getClass();
            WorkerModeWarningBottomSheetDialog dialog = (WorkerModeWarningBottomSheetDialog) this;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must belong to this same Activity. Attaching to a
        // different Activity makes checkState throw IllegalStateException.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((WorkerModeWarningBottomSheetDialog_GeneratedInjector) generatedComponent()).getClass();
            WorkerModeWarningBottomSheetDialog dialog = (WorkerModeWarningBottomSheetDialog) this;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater superOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get the Hilt wrapper as their context, which lets
        // Hilt-injected views reach the fragment component.
        return superOnGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superOnGetLayoutInflater, this));
    }
}
