/*
 * Renders a toolbar title through ToolBarKt.toolBarTitle in one of two ways, set by variant.
 * Variant 0, and any value other than 1, reads the changed int and asks the composer whether to
 * run, skipping to the group end otherwise. Variant 1 always runs, building its flags from the
 * constant 1.
 */
package app.uikit.toolbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dratevik.uikit.toolbar.ToolBarKt;

public final class ToolBarLambda implements Function2 {
    public final String title;
    public final int variant;

    /**
     * Here variant comes straight from the caller, while the two-argument constructor always picks
     * 1.
     */
    public ToolBarLambda(String title, int variant, byte b) {
        this.variant = variant;
        this.title = title;
    }

    public ToolBarLambda(String title, int flags) {
        this.variant = 1;
        this.title = title;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                // This is cast to Integer rather than Number, so a changed argument that is not an
                // Integer throws here.
                int flags = ((Integer) changedArg).intValue();
                Composer composerImpl = (Composer) composer;
                // The first argument is false only when the low two bits are exactly 2. For
                // example, flags 2 gives false, so the composer may skip, while flags 0 or 3 give
                // true.
                if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    ToolBarKt.toolBarTitle(this.title, composerImpl, 0);
                } else {
                    // Skipping keeps the composer's group structure intact when the title is not
                    // re-emitted.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer restartComposer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The restart path ignores the incoming value and always starts from flags 1.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ToolBarKt.toolBarTitle(this.title, restartComposer, changed);
                return Unit.INSTANCE;
            default:
                Composer defaultComposer = (Composer) composerArg;
                int defaultFlags = ((Integer) changedArg).intValue();
                Composer defaultComposerImpl = (Composer) defaultComposer;
                if (defaultComposerImpl.shouldExecute((defaultFlags & 3) != 2, defaultFlags & 1)) {
                    ToolBarKt.toolBarTitle(this.title, defaultComposerImpl, 0);
                } else {
                    defaultComposerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
