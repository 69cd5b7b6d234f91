/*
 * Runs a product-selection callback with one of two actions from the selected product's data.
 * Selector 0 passes the open-detail action, and any other selector passes the add-to-basket
 * action. The action is read from data on each invoke(), not at construction.
 */
package ru.dratevik.app.purchase.firststep.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectedProductActionDispatcher implements Function0 {
    public final int kind;
    public final SelectedProductFirstStepState.Data data;
    public final Function1 onSelect;

    public SelectedProductActionDispatcher(Function1 onSelect, SelectedProductFirstStepState.Data data, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.data = data;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onSelect.invoke(this.data.getOpenDetailAction());
                return Unit.INSTANCE;
            default:
                this.onSelect.invoke(this.data.getAddBasketAction());
                return Unit.INSTANCE;
        }
    }
}
