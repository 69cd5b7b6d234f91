/*
 * Wraps a type code and a captured target as a no-argument Kotlin callback, so one class serves
 * both the activity's save action and plain delegation; every call returns Unit.INSTANCE.
 */
package ru.dratevik.app.developer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Type 0 runs saveAndOpenApp on the activity's view model. Any other
 * type just invokes the wrapped Function0.
 */
public final class DeveloperAction implements Function0 {
    public final int type;
    public final Object target;

    public DeveloperAction(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (this.type) {
            case 0: {
                // The cast throws ClassCastException if a type-0 instance was built with anything
                // other than a DeveloperActivity.
                DeveloperActivity activity = (DeveloperActivity) target;
                DeveloperMainViewModels viewModel = activity.getViewModel();
                viewModel.saveAndOpenApp();
                return Unit.INSTANCE;
            }
            default: {
                Function0 action = (Function0) target;
                // The wrapped callback's own result is discarded.
                action.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
