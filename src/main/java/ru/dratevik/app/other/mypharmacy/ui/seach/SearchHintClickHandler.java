/*
 * Turns a click on a search history hint into an action: depending on variant, it sends either the
 * hint's select action or its remove-from-history action to the shared onAction callback.
 */
package ru.dratevik.app.other.mypharmacy.ui.seach;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchHintClickHandler implements Function0 {
    // 0: select the hint, otherwise remove it from history
    public final int variant;
    public final Function1 onAction;
    public final SearchMyPharmaciesHintState.History hint;

    public SearchHintClickHandler(Function1 onAction, SearchMyPharmaciesHintState.History hint, int variant) {
        this.variant = variant;
        this.onAction = onAction;
        this.hint = hint;
    }

    @Override
    public final Object invoke() {
        Function1 onAction = this.onAction;
        SearchMyPharmaciesHintState.History hint = this.hint;
        // Any variant other than 0 takes the removal branch, so 1, 2 or a negative value all
        // remove the hint.
        switch (this.variant) {
            case 0:
                onAction.invoke(hint.selectHint);
                return Unit.INSTANCE;
            default:
                onAction.invoke(hint.removeFromHistoryHint);
                return Unit.INSTANCE;
        }
    }
}
