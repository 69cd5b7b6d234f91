/*
 * Function0 callback bound to a FilterMainScreenViewModel, with variant choosing the action.
 * Variant 0 calls returnResult. Any other variant resets the filters held in productDataState and
 * then calls updateSizeElements. The reset swaps the whole FilterProductData for a rebuilt copy
 * through a compareAndSet retry loop instead of editing items in place. Both branches return
 * Unit.INSTANCE.
 */
package ru.dratevik.app.filters.screen.main.ui;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

import ru.dratevik.app.common.network.graph.product.FilterProductData;
import ru.dratevik.app.common.network.graph.product.FiltersSearchData;
import ru.dratevik.app.common.network.graph.product.ItemFilterData;
import ru.dratevik.app.common.network.graph.product.RangeData;
import ru.dratevik.app.filters.screen.main.FilterMainScreenViewModel;

public final class FilterMainScreenAction implements Function0 {
    public final int variant;
    public final FilterMainScreenViewModel $viewModel;

    public FilterMainScreenAction(FilterMainScreenViewModel viewModel, int variant) {
        this.variant = variant;
        this.$viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object oldValue;
        Object newValue;
        FilterMainScreenViewModel filterMainScreenViewModel = this.$viewModel;
        switch (this.variant) {
            case 0:
                // Only variant 0 reaches this branch; variant 1, which ProductFilterContent uses
                // for the toolbar, takes the reset path below.
                filterMainScreenViewModel.returnResult();
                return Unit.INSTANCE;
            default:
                // The loop body is recomputed from a fresh getValue() on each pass until
                // compareAndSet accepts the pair, so it must stay free of side effects.
                MutableStateFlow mutableStateFlow = filterMainScreenViewModel.getProductDataState();
                // Rebuilds the product data with every item deselected and the range reset.
                do {
                    oldValue = mutableStateFlow.getValue();
                    FilterProductData filterProductData = (FilterProductData) oldValue;
                    newValue = null;
                    // A null state is written back as null, and a null getLists() stays null rather
                    // than becoming an empty list.
                    if (filterProductData != null) {
                        List<FiltersSearchData> all = filterProductData.getLists();
                        ArrayList newLists;
                        if (all != null) {
                            Iterable<FiltersSearchData> iterable = all;
                            // collectionSizeOrDefault gives the size of a Collection and 10 for
                            // any other Iterable; it only presizes the list, so the result still
                            // has one group per original group, in order.
                            newLists = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                            for (FiltersSearchData filtersSearchData : iterable) {
                                Iterable<ItemFilterData> items = filtersSearchData.getItems();
                                ArrayList newItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                                for (ItemFilterData itemFilterData : items) {
                                    // Only the fourth copy argument changes, to false; id, title
                                    // and count are read back from the original item.
                                    newItems.add(itemFilterData.copy(itemFilterData.getId(), itemFilterData.getTitle(), itemFilterData.getCount(), false));
                                }
                                // The group keeps every value read from it and takes only the
                                // rebuilt item list in place of its old items.
                                newLists.add(filtersSearchData.copy(filtersSearchData.getId(), filtersSearchData.getTitle(), newItems,
                                        filtersSearchData.isSearchEnabled(), filtersSearchData.getSearchPlaceholder(), filtersSearchData.getAllowsMultipleSelection()));
                            }
                        } else {
                            newLists = null;
                        }
                        RangeData range = filterProductData.getRange();
                        RangeData resetRange = null;
                        if (range != null) {
                            double min = range.getMin();
                            // Example: a range with min 100 and max 5000 becomes copy(id, 100,
                            // 5000, 100, 5000), whatever its last two values were before.
                            resetRange = range.copy(range.getId(), min, range.getMax(), min, range.getMax());
                        }
                        // Range and lists are replaced, while type and dataSearch pass through
                        // unchanged.
                        newValue = filterProductData.copy(resetRange, newLists, filterProductData.getType(), filterProductData.getDataSearch());
                    }
                } while (!mutableStateFlow.compareAndSet(oldValue, newValue));
                // Runs once, after compareAndSet has succeeded, not on each retry of the loop.
                filterMainScreenViewModel.updateSizeElements();
                return Unit.INSTANCE;
        }
    }
}
