/*
 * Handles a click on an expandable description row in the product details list. invoke receives
 * the row index and the row's current expanded flag. It reports an expand event only when the row
 * was collapsed. It then rewrites the view model's items state so that every DescriptionInfo gets
 * new flags derived from that index. The state update is a compare-and-set loop placed after the
 * event, so the event fires once even if the rebuild repeats.
 */
package ru.dratevik.app.catalog.productdetails;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

import ru.dratevik.app.catalog.productdetails.adapter.holder.DescriptionItem;
import ru.dratevik.app.catalog.productdetails.adapter.holder.DescriptionProductDetails;
import ru.dratevik.app.catalog.productdetails.event.ProductDetailsEvent;
import ru.dratevik.app.catalog.productdetails.event.ProductDetailsEventBase;
import ru.dratevik.uikit.model.BaseAdapterData;

public final class DescriptionItemsUpdater implements Function2 {
    /**
     * Source of the details event, the shot product state and the items state flow.
     */
    public final ProductDetailsViewModel viewModel;
    /**
     * Sent with the expand event alongside the shot product's xmlId.
     */
    public final String productId;

    public DescriptionItemsUpdater(ProductDetailsViewModel productDetailsViewModel, String productId) {
        this.viewModel = productDetailsViewModel;
        this.productId = productId;
    }

    @Override
    public final Object invoke(Object index, Object isExpanded) {
        // Both arguments are unboxed, so a null index or a null flag throws NullPointerException.
        int clickedIndex = (int) index;
        boolean wasExpanded = (Boolean) isExpanded;
        ProductDetailsViewModel productDetailsViewModel = this.viewModel;
        if (!wasExpanded) {
            ProductDetailsEvent productDetailsEvent = productDetailsViewModel.getDetailsEvent();
            ShotProductDetail shotProductDetail = (ShotProductDetail) productDetailsViewModel.getShotProductState().getValue();
            // When there is no current shot product, or its xmlId is null, the event gets an empty
            // id instead.
            String id = shotProductDetail != null ? shotProductDetail.getXmlId() : null;
            if (id == null) {
                id = "";
            }
            ((ProductDetailsEventBase) productDetailsEvent).productGuideExpand(id, this.productId);
        }
        MutableStateFlow stateFlow = productDetailsViewModel.getItemsState();
        Object value;
        RecyclerProductDetailsState state;
        ArrayList updatedDescriptions;
        // Rebuild the item list and retry until the state is swapped atomically
        do {
            // Each pass starts from a fresh read, so an update made by another writer between
            // passes is kept rather than overwritten.
            value = stateFlow.getValue();
            state = (RecyclerProductDetailsState) value;
            Iterable items = (Iterable) state.getItems();
            // Presizes to the list's size when items is a Collection, and to 10 otherwise.
            updatedDescriptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (BaseAdapterData baseAdapterData : (Iterable<BaseAdapterData>) items) {
                BaseAdapterData baseAdapterData2 = baseAdapterData;
                // Entries that are not DescriptionProductDetails.Data are copied over as the same
                // object.
                if (baseAdapterData instanceof DescriptionProductDetails.Data) {
                    Iterable descriptionItems = (Iterable) ((DescriptionProductDetails.Data) baseAdapterData).getItems();
                    ArrayList dataDescriptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(descriptionItems, 10));
                    for (DescriptionItem item : (Iterable<DescriptionItem>) descriptionItems) {
                        DescriptionItem updatedItem = item;
                        // Only DescriptionInfo items get new flags. Other kinds of description
                        // item pass through unchanged.
                        if (item instanceof DescriptionItem.DescriptionInfo) {
                            DescriptionItem.DescriptionInfo descriptionInfo = (DescriptionItem.DescriptionInfo) updatedItem;
                            // Example with clickedIndex = 2: an item at index 2 with isExpanded false gets
                            // (true, true), and with isExpanded true gets (false, true). An item
                            // at another index gets (false, its own isExpanded).
                            updatedItem = descriptionInfo.copy(descriptionInfo.getTitle(), descriptionInfo.getBody(), descriptionInfo.getIndex(), descriptionInfo.getIndex() == clickedIndex && !descriptionInfo.isExpanded(), descriptionInfo.getIndex() == clickedIndex || descriptionInfo.isExpanded(), descriptionInfo.getOnClickDescription());
                        }
                        dataDescriptions.add(updatedItem);
                    }
                    // A new Data is built even when no flag changed, so the new state never shares
                    // this entry with the old one.
                    baseAdapterData2 = new DescriptionProductDetails.Data(dataDescriptions);
                }
                updatedDescriptions.add(baseAdapterData2);
            }
        } while (!stateFlow.compareAndSet(value, state.copy(updatedDescriptions, state.getLayoutManagerStates())));
        return Unit.INSTANCE;
    }
}
