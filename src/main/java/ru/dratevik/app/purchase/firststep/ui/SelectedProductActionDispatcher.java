package ru.dratevik.app.purchase.firststep.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Sends one of the two actions held by data to onSelect. Kind 0 sends openDetailAction and any
 * other kind sends addBasketAction.
 */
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
        // Every kind other than 0, including negative values, takes the addBasketAction path.
        switch (this.kind) {
            case 0:
                SelectedProductBasketAction.OpenDetailAction openDetailAction = this.data.getOpenDetailAction();
                this.onSelect.invoke(openDetailAction);
                return Unit.INSTANCE;
            default:
                SelectedProductBasketAction.AddBasketAction addBasketAction = this.data.getAddBasketAction();
                this.onSelect.invoke(addBasketAction);
                return Unit.INSTANCE;
        }
    }
}
