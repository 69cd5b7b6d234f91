/*
 * Compose content function for a ComposeDialogFragment, where mode picks the stage. Mode 0 builds
 * a second instance with mode 1 for the same fragment and passes it, remembered, into AppTheme.
 * Any nonzero mode renders the fragment's own content, so the fragment draws inside the app theme.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dratevik.uikit.theme.ThemeKt;

public final class ComposeContentLambda
implements Function2 {
    public final int mode;
    public final ComposeDialogFragment fragment;

    public ComposeContentLambda(ComposeDialogFragment composeDialogFragment, int n) {
        this.mode = n;
        this.fragment = composeDialogFragment;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.mode;
        Composer composer = (Composer)object;
        int flags = ((Number)object2).intValue();
        switch (n) {
            case 0: {
                // The low two bits of flags carry the caller's change state, and the value 2 means
                // nothing changed. With flags 6, for example, 6 & 3 = 2, so changed is false and
                // shouldExecute may let the group skip.
                boolean changed = (flags & 3) != 2;
                Composer impl = (Composer)composer;
                if (impl.shouldExecute(changed, flags & 1)) {
                    // Wraps the dialog content in the app theme
                    ThemeKt.AppTheme(ComposableLambdaKt.rememberComposableLambda(-562437163, true, new ComposeContentLambda(this.fragment, 1), impl, 54), impl, 6);
                } else {
                    // Skipping must still close the group, otherwise the composer's group
                    // structure would be left unbalanced.
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Any mode other than 0 lands here, not only 1.
            default: {
                boolean changed = (flags & 3) != 2;
                Composer impl = (Composer)composer;
                if (impl.shouldExecute(changed, flags & 1)) {
                    this.fragment.content(impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
