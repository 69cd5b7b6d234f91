/*
 * Draws one FeatureUI either as a list item (kind 0) or as its details view (any other kind). It
 * passes the Composer from the first argument and a mask computed from the constant 1.
 */
package app.welvolio;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dratevik.app.developer.ui.screen.features.FeatureUI;
import ru.dratevik.app.developer.ui.screen.features.FeaturesScreenKt;

public final class FeatureScreenContent implements Function2 {
    public final int kind;
    public final FeatureUI feature;

    /**
     * kind is read from the last argument.
     */
    public FeatureScreenContent(FeatureUI feature, int i, int i2) {
        this.kind = i2;
        this.feature = feature;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The Integer in p2 is only cast, and the mask handed on never depends on it.
                int i = RecomposeScopeImplKt.updateChangedFlags(1);
                FeaturesScreenKt.FeatureItem(this.feature, composer, i);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int i = RecomposeScopeImplKt.updateChangedFlags(1);
                FeaturesScreenKt.FeatureDetails(this.feature, composer, i);
                return Unit.INSTANCE;
            }
        }
    }
}
