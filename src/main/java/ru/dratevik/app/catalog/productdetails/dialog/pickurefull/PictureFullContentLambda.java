/*
 * Supplies the Compose content for the full-picture dialog as a two-mode function. Kind 0 applies
 * AppTheme around a remembered lambda of kind 1 built for the same fragment. Any other kind
 * renders FullPicturesScreen with the fragment's view model. Each mode first asks the composer
 * whether to run, and skips its group if not.
 */
package ru.dratevik.app.catalog.productdetails.dialog.pickurefull;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dratevik.app.catalog.productdetails.dialog.pickurefull.ui.FullPicturesScreenKt;
import ru.dratevik.uikit.theme.ThemeKt;

public final class PictureFullContentLambda implements Function2 {
    public final int kind;
    public final PictureFullDialogFragment fragment;

    public PictureFullContentLambda(PictureFullDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Kind 0 wraps the screen in the theme, kind 1 draws the screen itself.
        switch (this.kind) {
            case 0: {
                // Tracing the values: changed 2 gives shouldExecute false and flags 0, so the
                // composer may skip. Changed 0 gives true with flags 0, and changed 3 gives true
                // with flags 1.
                boolean shouldExecute = (changed & 3) != 2;
                int flags = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldExecute, flags)) {
                    // The inner lambda is built with kind 1, so the theme always encloses the
                    // screen-drawing branch. rememberComposableLambda keeps that lambda across
                    // recompositions.
                    ThemeKt.AppTheme(ComposableLambdaKt.rememberComposableLambda(340342525, true, new PictureFullContentLambda(fragment, 1), composerImpl, 54), composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // The same skip test as kind 0: only when the low two bits equal 2 can the
                // composer skip the screen.
                boolean shouldExecute = (changed & 3) != 2;
                int flags = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldExecute, flags)) {
                    // The fragment's view model is read at each execution of this branch.
                    FullPicturesScreenKt.FullPicturesScreen(fragment.getViewModel(), composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
