/*
 * Turns a checked-state Boolean for one feature into a call on the feature's selectType callback,
 * with On for kind 0, Off for kind 1 and Rc for any other kind.
 */
package app.welvolio;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType;
import ru.dratevik.app.developer.ui.screen.features.FeatureUI;

public final class FeatureEnableCallback implements Function1 {
    public final int kind;
    public final FeatureUI feature;

    public FeatureEnableCallback(FeatureUI feature, int kind) {
        this.kind = kind;
        this.feature = feature;
    }

    @Override
    public final Object invoke(Object value) {
        // Only 0 and 1 have their own case, so a kind of 2, 7 or -1 all select Rc.
        switch (this.kind) {
            case 0: {
                boolean checked = ((Boolean) value).booleanValue();
                // A false value does nothing: unchecking never calls selectType, so only switching
                // an option on changes the selection.
                if (checked) {
                    this.feature.getSelectType().invoke(AbAndFeatureEnableType.On);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                boolean checked = ((Boolean) value).booleanValue();
                if (checked) {
                    this.feature.getSelectType().invoke(AbAndFeatureEnableType.Off);
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean checked = ((Boolean) value).booleanValue();
                if (checked) {
                    this.feature.getSelectType().invoke(AbAndFeatureEnableType.Rc);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
