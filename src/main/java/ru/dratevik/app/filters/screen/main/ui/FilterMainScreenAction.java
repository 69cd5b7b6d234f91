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

/**
 * Variant 0 returns the result. Any other variant clears every filter selection and then calls
 * updateSizeElements.
 */
public final class FilterMainScreenAction implements Function0 {
    public final int variant;
    public final FilterMainScreenViewModel $viewModel;

    public FilterMainScreenAction(FilterMainScreenViewModel filterMainScreenViewModel, int i) {
        this.variant = i;
        this.$viewModel = filterMainScreenViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj;
        Object obj2;
        int i = this.variant;
        FilterMainScreenViewModel filterMainScreenViewModel = this.$viewModel;
        switch (i) {
            case 0:
                filterMainScreenViewModel.returnResult();
                return Unit.INSTANCE;
            default:
                // The loop body is recomputed from a fresh getValue() on each pass until
                // compareAndSet accepts the pair, so it must stay free of side effects.
                MutableStateFlow mutableStateFlow = filterMainScreenViewModel.getProductDataState();
                // Rebuilds the product data with every item deselected and the range reset.
                do {
                    obj = mutableStateFlow.getValue();
                    FilterProductData filterProductData = (FilterProductData) obj;
                    obj2 = null;
                    // A null state is written back as null, and a null getLists() stays null rather
                    // than becoming an empty list.
                    if (filterProductData != null) {
                        List<FiltersSearchData> all = filterProductData.getLists();
                        ArrayList arrayList;
                        if (all != null) {
                            Iterable<FiltersSearchData> iterable = all;
                            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                            for (FiltersSearchData filtersSearchData : iterable) {
                                Iterable<ItemFilterData> iterable2 = filtersSearchData.getItems();
                                // Every item gets selected set to false, even items already
                                // unselected. Group order and item order are kept.
                                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                                for (ItemFilterData itemFilterData : iterable2) {
                                    arrayList2.add(itemFilterData.copy(itemFilterData.getId(), itemFilterData.getTitle(), itemFilterData.getCount(), false));
                                }
                                arrayList.add(filtersSearchData.copy(filtersSearchData.getId(), filtersSearchData.getTitle(), arrayList2,
                                        filtersSearchData.isSearchEnabled(), filtersSearchData.getSearchPlaceholder(), filtersSearchData.getAllowsMultipleSelection()));
                            }
                        } else {
                            arrayList = null;
                        }
                        RangeData range = filterProductData.getRange();
                        RangeData resetRange = null;
                        if (range != null) {
                            double min = range.getMin();
                            resetRange = range.copy(range.getId(), min, range.getMax(), min, range.getMax());
                        }
                        obj2 = filterProductData.copy(resetRange, arrayList, filterProductData.getType(), filterProductData.getDataSearch());
                    }
                } while (!mutableStateFlow.compareAndSet(obj, obj2));
                // Runs once, only after the loop has stored the new state.
                filterMainScreenViewModel.updateSizeElements();
                return Unit.INSTANCE;
        }
    }
}
