/*
 * Compose content callback that forwards each invocation to
 * CancellationReasonsDialogFragment.content with the caller's Composer.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CancellationReasonsContentLambda implements Function2 {
    public final CancellationReasonsDialogFragment dialog;

    /**
     * The int argument is accepted but not stored.
     */
    public CancellationReasonsContentLambda(CancellationReasonsDialogFragment dialog, int i) {
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Integer) o2).getClass();
        // The incoming Integer is ignored; the flags passed on are always updateChangedFlags(1).
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        dialog.content(composer, changed);
        return Unit.INSTANCE;
    }
}
