package ru.dratevik.app.purchase.firststep.old.adapter.holder;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import ru.dratevik.app.purchase.firststep.old.BasketFragmentViewModel;
import ru.dratevik.app.purchase.firststep.old.adapter.model.ProductBasketData;
import ru.dratevik.app.purchase.firststep.old.interactor.stepcard.BasketItemStepCard;
import ru.dratevik.uikit.model.BaseAdapterData;

/**
 * One click handler per basket-row action: actionType 0 opens the product, 1 deletes it, 2
 * decrements, 3 increments, and any other value toggles the checked flag. Every branch casts
 * productActionClickListener to BasketFragmentViewModel, so any other listener type throws
 * ClassCastException.
 */
public final class BasketItemClickListener implements View.OnClickListener {
    public final int actionType;
    public final ProductBasketData productData;

    public BasketItemClickListener(ProductBasketData productData, int actionType) {
        this.actionType = actionType;
        this.productData = productData;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int priceTypeId;
        int quantity;
        int priceTypeId2;
        int quantity2;
        int priceTypeId3;
        boolean checked;
        switch (actionType) {
            case 0:
                BasketItemViewHolder.Companion companion = BasketItemViewHolder.companion;
                ProductActionClickListener listener = this.productData.productActionClickListener;
                BasketItemStepCard basketItemStepCard = this.productData.itemInfo;
                String xmlId = basketItemStepCard.xmlId;
                String newCode = basketItemStepCard.newCode;
                ((BasketFragmentViewModel) listener).onProductClick(xmlId, newCode);
                return;
            case 1:
                BasketItemViewHolder.Companion companion2 = BasketItemViewHolder.companion;
                ProductActionClickListener listener2 = this.productData.productActionClickListener;
                BasketItemStepCard basketItemStepCard2 = this.productData.itemInfo;
                String xmlId2 = basketItemStepCard2.xmlId;
                Double price = basketItemStepCard2.price;
                priceTypeId = basketItemStepCard2.priceTypeId;
                String name = basketItemStepCard2.name;
                ((BasketFragmentViewModel) listener2).onDeleteProduct(xmlId2, price, priceTypeId, name);
                return;
            case 2:
                BasketItemViewHolder.Companion companion3 = BasketItemViewHolder.companion;
                ProductActionClickListener listener3 = this.productData.productActionClickListener;
                BasketItemStepCard basketItemStepCard3 = this.productData.itemInfo;
                // The current quantity is passed, not an adjusted one. decrementItem and
                // incrementItem take quantity and priceTypeId before price, while onDeleteProduct
                // takes price before priceTypeId.
                quantity = basketItemStepCard3.quantity;
                String xmlId3 = basketItemStepCard3.xmlId;
                Double price2 = basketItemStepCard3.price;
                priceTypeId2 = basketItemStepCard3.priceTypeId;
                String name2 = basketItemStepCard3.name;
                ((BasketFragmentViewModel) listener3).decrementItem(quantity, priceTypeId2, price2, xmlId3, name2);
                return;
            case 3:
                BasketItemViewHolder.Companion companion4 = BasketItemViewHolder.companion;
                ProductActionClickListener listener4 = this.productData.productActionClickListener;
                BasketItemStepCard basketItemStepCard4 = this.productData.itemInfo;
                quantity2 = basketItemStepCard4.quantity;
                String xmlId4 = basketItemStepCard4.xmlId;
                Double price3 = basketItemStepCard4.price;
                String name3 = basketItemStepCard4.name;
                priceTypeId3 = basketItemStepCard4.priceTypeId;
                ((BasketFragmentViewModel) listener4).incrementItem(quantity2, priceTypeId3, price3, xmlId4, name3);
                return;
            default:
                BasketItemViewHolder.Companion companion5 = BasketItemViewHolder.companion;
                ProductActionClickListener listener5 = this.productData.productActionClickListener;
                BasketItemStepCard basketItemStepCard5 = this.productData.itemInfo;
                String xmlId5 = basketItemStepCard5.xmlId;
                priceTypeId3 = basketItemStepCard5.priceTypeId;
                // checked is read once from this listener's productData, before the loop. Retries
                // don't read it again, so the value sent is always the negation of that snapshot,
                // even if the list already holds another flag.
                checked = basketItemStepCard5.isChecked;
                BasketFragmentViewModel basketFragmentViewModel = (BasketFragmentViewModel) listener5;
                MutableStateFlow basketItems = basketFragmentViewModel.basketItems;
                Object value;
                ArrayList arrayList;
                // Toggle the checked flag of the matching item, retrying until the state update succeeds
                do {
                    // Each attempt starts from the current value. If a concurrent update makes
                    // compareAndSet fail, the list is rebuilt on top of that update instead of
                    // discarding it.
                    value = basketItems.getValue();
                    Iterable items = (Iterable) (List) value;
                    // Initial capacity is the source size when items is a Collection, otherwise
                    // 10.
                    arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                    for (BaseAdapterData next : (Iterable<BaseAdapterData>) items) {
                        // Rows that are not ProductBasketData, and products with another xmlId,
                        // are kept unchanged and in their original order. Every product whose
                        // xmlId matches is replaced, duplicates included. With no match, the
                        // result is a new list holding the same elements.
                        if (next instanceof ProductBasketData) {
                            ProductBasketData productBasketData = (ProductBasketData) next;
                            BasketItemStepCard basketItemStepCard6 = productBasketData.itemInfo;
                            if (basketItemStepCard6.xmlId.equals(xmlId5)) {
                                next = ProductBasketData.copy(productBasketData,
                                        BasketItemStepCard.copy(basketItemStepCard6, 0, !checked, false, 267911167), 6);
                            }
                        }
                        arrayList.add(next);
                    }
                } while (!basketItems.compareAndSet(value, arrayList));
                // Runs only after compareAndSet succeeded, so basketItems already carries the new
                // flag when the view model is told. The load timer is restarted last.
                basketFragmentViewModel.setItemChecked(priceTypeId3, xmlId5, !checked);
                basketFragmentViewModel.restartLoadTimer();
                return;
        }
    }
}
