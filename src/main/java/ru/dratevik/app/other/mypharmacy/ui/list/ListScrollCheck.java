/*
 * Answers a scroll question about one LazyListState, with the type of the answer set by kind.
 * Kinds 0 and 1 both return a Boolean from isLastItemVisible, and any other kind returns an
 * Integer index, so callers must cast the result to match the kind they built.
 */
package ru.dratevik.app.other.mypharmacy.ui.list;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import ru.dratevik.app.purchase.pickup.common.screen.list.ListPickupContentKt;

public final class ListScrollCheck implements Function0 {

    public final int kind;
    public final LazyListState listState;

    public ListScrollCheck(LazyListState lazyListState, int kind) {
        this.kind = kind;
        this.listState = lazyListState;
    }

    @Override
    public final Object invoke() {
        boolean lastItemVisible;
        // Example: with visible items at indices 12 to 18, kinds 0 and 1 defer to
        // isLastItemVisible and the default kind returns 12.
        switch (this.kind) {
            case 0:
                lastItemVisible = ListPickupContentKt.isLastItemVisible(this.listState);
                break;
            case 1:
                lastItemVisible = ListPickupContentKt.isLastItemVisible(this.listState);
                break;
            default:
                // The layout info is read on every call. Nothing is cached between calls.
                LazyListItemInfo lazyListItemInfo = (LazyListItemInfo) CollectionsKt.firstOrNull(this.listState.getLayoutInfo().getVisibleItemsInfo());
                // Index of the selected visible item, or 0 when no item is visible.
                return lazyListItemInfo != null ? Integer.valueOf(lazyListItemInfo.getIndex()) : 0;
        }
        return Boolean.valueOf(lastItemVisible);
    }
}
