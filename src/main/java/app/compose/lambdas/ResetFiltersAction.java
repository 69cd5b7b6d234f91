/*
 * Acts on a FilterSecondScreenViewModel when invoked as a no-argument callback, with the
 * constructor's kind choosing the action. FilterScreenLambda creates it with kind 1 as the find
 * button's click handler.
 */
package app.compose.lambdas;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

import ru.dratevik.app.common.network.graph.product.ItemFilterData;
import ru.dratevik.app.filters.screen.second.FilterSecondScreenData;
import ru.dratevik.app.filters.screen.second.FilterSecondScreenViewModel;

/**
 * Kind 0 clears the selection on every filter item. Any other kind calls applyAndBackMainScreen.
 */
public final class ResetFiltersAction implements Function0 {
    public final int kind;
    public final FilterSecondScreenViewModel viewModel;

    public ResetFiltersAction(FilterSecondScreenViewModel filterSecondScreenViewModel, int kind) {
        this.kind = kind;
        this.viewModel = filterSecondScreenViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableStateFlow mutableStateFlow = this.viewModel.getFilterData();
                Object value;
                FilterSecondScreenData filterSecondScreenData;
                ArrayList arrayList;
                // Deselect every filter item, retrying until the state update is applied atomically.
                do {
                    // Each pass reads a fresh snapshot. If another update lands between the read
                    // and compareAndSet, the loop retries instead of overwriting it.
                    value = mutableStateFlow.getValue();
                    filterSecondScreenData = (FilterSecondScreenData) value;
                    Iterable<ItemFilterData> iterable = filterSecondScreenData.getFilterItemData();
                    // collectionSizeOrDefault uses the source's size when it is a Collection, and
                    // 10 otherwise.
                    arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (ItemFilterData itemFilterData : iterable) {
                        // copy keeps id, title and count and sets the last field to false. An
                        // empty item list produces an empty list, and new data is still published.
                        arrayList.add(itemFilterData.copy(itemFilterData.getId(), itemFilterData.getTitle(), itemFilterData.getCount(), false));
                    }
                } while (!mutableStateFlow.compareAndSet(value, FilterSecondScreenData.Companion.withFilterItems(filterSecondScreenData, arrayList)));
                return Unit.INSTANCE;
            default:
                this.viewModel.applyAndBackMainScreen();
                return Unit.INSTANCE;
        }
    }
}
