/*
 * Click handler that reads an action from PickupPharmacyInfo.Data and passes it to onAction. Kinds
 * 0 and 2 send the update-favorite action. Kind 1, and any other value, sends the next-step
 * action.
 */
package ru.dratevik.app.purchase.pickup.common.screen.phamracy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.dratevik.app.purchase.pickup.common.PickupAction;

public final class PharmacyPickupInfoActionLambda implements Function0 {
    public final int kind;
    public final Function1 onAction;
    public final PickupPharmacyInfo.Data data;

    /**
     * This constructor and the next differ only in argument order; both fill the same three
     * fields.
     */
    public PharmacyPickupInfoActionLambda(Function1 onAction, PickupPharmacyInfo.Data data, int kind) {
        this.kind = kind;
        this.onAction = onAction;
        this.data = data;
    }

    public PharmacyPickupInfoActionLambda(PickupPharmacyInfo.Data data, Function1 onAction, int kind) {
        this.kind = kind;
        this.data = data;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                this.onAction.invoke(this.data.getUpdateFavoriteAction());
                return Unit.INSTANCE;
            }
            case 1: {
                // getNextStepAction may return null. In that case onAction is not called and the
                // click does nothing.
                PickupAction.NextStepAction action = this.data.getNextStepAction();
                if (action != null) {
                    this.onAction.invoke(action);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                this.onAction.invoke(this.data.getUpdateFavoriteAction());
                return Unit.INSTANCE;
            }
            default: {
                // Same null check as kind 1; this branch also covers negative kinds and kinds
                // above 3.
                PickupAction.NextStepAction action = this.data.getNextStepAction();
                if (action != null) {
                    this.onAction.invoke(action);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
