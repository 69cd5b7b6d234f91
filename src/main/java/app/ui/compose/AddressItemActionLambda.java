/*
 * A zero-argument callback bound to one address list item that sends one of that item's actions to
 * onAction: mode 0 sends the item's select action, and mode 1 sends its edit action. The
 * constructor used sets the mode.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.dratevik.app.purchase.address.list.ui.AddressItemState;
import ru.dratevik.app.purchase.address.list.ui.AddressListAction;

public final /* synthetic */ class AddressItemActionLambda implements Function0 {
    public final /* synthetic */ int mode;
    public final /* synthetic */ Function1 onAction;
    public final /* synthetic */ AddressItemState itemState;

    /**
     * Argument order onAction, item selects mode 1, the edit action.
     */
    public /* synthetic */ AddressItemActionLambda(Function1 onAction, AddressItemState addressItemState) {
        this.mode = 1;
        this.onAction = onAction;
        this.itemState = addressItemState;
    }

    /**
     * Argument order item, onAction selects mode 0, the select action.
     */
    public /* synthetic */ AddressItemActionLambda(AddressItemState addressItemState, Function1 onAction) {
        this.mode = 0;
        this.itemState = addressItemState;
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AddressItemState addressItemState = this.itemState;
        Function1 onAction = this.onAction;
        switch (this.mode) {
            case 0:
                // An item that is the last order sends nothing on selection, but Unit is still
                // returned.
                if (!addressItemState.isLastOrder()) {
                    onAction.invoke(addressItemState.getSelectedAction());
                }
                return Unit.INSTANCE;
            // Mode 1 sends the edit action whether or not the item is the last order.
            default:
                onAction.invoke(addressItemState.getEditAction());
                return Unit.INSTANCE;
        }
    }
}
