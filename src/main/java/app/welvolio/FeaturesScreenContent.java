/*
 * Renders part of the features screen from a FeaturesScreenState and an action callback: the full
 * content for kind 0, the search bar for kind 1. The kind-1 path makes its own skip check on the
 * incoming mask. It also keeps a wrapper around the callback in the composition, so recompositions
 * reuse one object while the callback stays the same.
 */
package app.welvolio;

import androidx.compose.animation.core.l;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.dratevik.app.developer.ui.screen.features.FeaturesScreenKt;
import ru.dratevik.app.developer.ui.screen.features.FeaturesScreenState;

public final class FeaturesScreenContent implements Function2 {
    public final int kind;
    public final FeaturesScreenState state;
    public final Function1 onAction;

    /**
     * The two-argument constructor gives kind 1, the search-bar path.
     */
    public FeaturesScreenContent(FeaturesScreenState state, Function1 onAction) {
        this.kind = 1;
        this.state = state;
        this.onAction = onAction;
    }

    /**
     * Adding an int argument selects kind 0.
     */
    public FeaturesScreenContent(FeaturesScreenState state, Function1 onAction, int i) {
        this.kind = 0;
        this.state = state;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int i = RecomposeScopeImplKt.updateChangedFlags(1);
                FeaturesScreenKt.FeaturesContent(this.state, this.onAction, composer, i);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                int i2 = ((Integer) p2).intValue();
                Composer composerImpl = (Composer) composer;
                // The low two bits of the mask drive the skip test, and bit 0 goes in as the
                // second argument. With i2 = 2, (2 & 3) is 2, so the first argument is false and
                // the composer may skip. With i2 = 3, it is true.
                if (composerImpl.shouldExecute((i2 & 3) != 2, i2 & 1)) {
                    String text = this.state.query;
                    Function1 onAction = this.onAction;
                    boolean changed = composerImpl.changed(onAction);
                    Object remembered = composerImpl.rememberedValue();
                    if (!changed) {
                        Composer.Companion.getClass();
                    }
                    // Create the callback only when the action changed or nothing is remembered yet
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new l(7, onAction);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // The bar gets the query from state and a changed mask of 0, unlike kind 0,
                    // which computes one.
                    FeaturesScreenKt.FeaturesSearchBar(text, (Function1) remembered, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
