/*
 * Turns a click on a basket row into a call on the basket view model, and the actionType fixed at
 * construction chooses which call. Each branch reads the row's BasketItemStepCard from productData
 * and casts its ProductActionClickListener to BasketFragmentViewModel, so the listener must be
 * that view model or the click throws ClassCastException. Actions 0 to 3 only forward item fields.
 * Any other value flips the item's checked flag in the view model's basketItems list directly,
 * then reports the new flag and asks for a basket reload.
 */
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

public final class BasketItemClickListener implements View.OnClickListener {
    /**
     * Selects the branch of onClick: 0 opens the product, 1 deletes it, 2 decrements, 3
     * increments, and every other value, negatives included, toggles the checked flag.
     */
    public final int actionType;
    /**
     * Row model that supplies every value sent to the view model; being final, a listener keeps
     * reporting the row it was built for.
     */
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
                // Opening the product needs only the two identifiers, xmlId and newCode.
                ProductActionClickListener listener = this.productData.getProductActionClickListener();
                BasketItemStepCard basketItemStepCard = this.productData.getItemInfo();
                String xmlId = basketItemStepCard.getXmlId();
                String newCode = basketItemStepCard.getNewCode();
                ((BasketFragmentViewModel) listener).onProductClick(xmlId, newCode);
                return;
            case 1:
                // Deletion forwards the card's xmlId, price, priceTypeId and name; the quantity is
                // not sent.
                ProductActionClickListener listener2 = this.productData.getProductActionClickListener();
                BasketItemStepCard basketItemStepCard2 = this.productData.getItemInfo();
                String xmlId2 = basketItemStepCard2.getXmlId();
                Double price = basketItemStepCard2.getPrice();
                priceTypeId = basketItemStepCard2.getPriceTypeId();
                String name = basketItemStepCard2.getName();
                ((BasketFragmentViewModel) listener2).onDeleteProduct(xmlId2, price, priceTypeId, name);
                return;
            case 2:
                ProductActionClickListener listener3 = this.productData.getProductActionClickListener();
                BasketItemStepCard basketItemStepCard3 = this.productData.getItemInfo();
                // The current quantity is passed, not an adjusted one. onDecrementClick and
                // onIncrementClick take quantity and priceTypeId before price, while onDeleteProduct
                // takes price before priceTypeId.
                quantity = basketItemStepCard3.getQuantity();
                String xmlId3 = basketItemStepCard3.getXmlId();
                Double price2 = basketItemStepCard3.getPrice();
                priceTypeId2 = basketItemStepCard3.getPriceTypeId();
                String name2 = basketItemStepCard3.getName();
                ((BasketFragmentViewModel) listener3).onDecrementClick(quantity, priceTypeId2, price2, xmlId3, name2);
                return;
            case 3:
                ProductActionClickListener listener4 = this.productData.getProductActionClickListener();
                BasketItemStepCard basketItemStepCard4 = this.productData.getItemInfo();
                quantity2 = basketItemStepCard4.getQuantity();
                String xmlId4 = basketItemStepCard4.getXmlId();
                Double price3 = basketItemStepCard4.getPrice();
                String name3 = basketItemStepCard4.getName();
                priceTypeId3 = basketItemStepCard4.getPriceTypeId();
                ((BasketFragmentViewModel) listener4).onIncrementClick(quantity2, priceTypeId3, price3, xmlId4, name3);
                return;
            default:
                ProductActionClickListener listener5 = this.productData.getProductActionClickListener();
                BasketItemStepCard basketItemStepCard5 = this.productData.getItemInfo();
                String xmlId5 = basketItemStepCard5.getXmlId();
                priceTypeId3 = basketItemStepCard5.getPriceTypeId();
                // checked comes from this listener's own row snapshot, not from the current list,
                // so the stored value is always its negation. Example: checked is true, so
                // matching entries become false and setItemChecked receives false.
                checked = basketItemStepCard5.isChecked();
                BasketFragmentViewModel basketFragmentViewModel = (BasketFragmentViewModel) listener5;
                MutableStateFlow basketItems = basketFragmentViewModel.getBasketItems();
                Object value;
                ArrayList arrayList;
                // Toggle the checked flag of the matching item, retrying until the state update succeeds
                do {
                    value = basketItems.getValue();
                    Iterable items = (List) value;
                    // Capacity hint is the list size when items is a Collection, else 10; it
                    // affects only preallocation.
                    arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                    for (BaseAdapterData next : (Iterable<BaseAdapterData>) items) {
                        if (next instanceof ProductBasketData) {
                            ProductBasketData productBasketData = (ProductBasketData) next;
                            BasketItemStepCard basketItemStepCard6 = productBasketData.getItemInfo();
                            // Every ProductBasketData whose xmlId equals the clicked one is
                            // replaced, so duplicates all flip together.
                            if (basketItemStepCard6.getXmlId().equals(xmlId5)) {
                                // copy keeps every field of the card and the wrapper except
                                // checked, so a new object is built and the one held in the flow
                                // is not mutated.
                                next = productBasketData.copy(
                                        basketItemStepCard6.copy(basketItemStepCard6.getName(), basketItemStepCard6.getXmlId(), basketItemStepCard6.getCategoryPath(), basketItemStepCard6.getMnn(), basketItemStepCard6.getImage(), basketItemStepCard6.getTotalPrice(), basketItemStepCard6.getTotalPriceOld(), basketItemStepCard6.getDiscounts(), basketItemStepCard6.getPrice(), basketItemStepCard6.getQuantity(), basketItemStepCard6.getMaxQuantity(), basketItemStepCard6.isExistInStore(), basketItemStepCard6.getShowToolTip(), basketItemStepCard6.getPriceTypeId(), basketItemStepCard6.isExpiring(), basketItemStepCard6.getErrorCode(), basketItemStepCard6.isOutOfStock(), basketItemStepCard6.getHasOnlyBookingPrices(), basketItemStepCard6.getNeedPrefix(), !checked, basketItemStepCard6.isFavorite(), basketItemStepCard6.getNewCode(), basketItemStepCard6.getUnavailableMessage(), basketItemStepCard6.isBundle(), basketItemStepCard6.getDateExpired(), basketItemStepCard6.getBadges(), basketItemStepCard6.getBundleItems(), basketItemStepCard6.getAvailableForSelect()),
                                        productBasketData.getProductActionClickListener(), productBasketData.getSkeletonPrice());
                            }
                        }
                        // Replaced or not, each entry is appended in its original order, so the
                        // new list has the same length as the old one and non-product rows pass
                        // through untouched.
                        arrayList.add(next);
                    }
                } while (!basketItems.compareAndSet(value, arrayList));
                // The view model hears of the change only after compareAndSet has stored the new
                // list, and the reload request comes last.
                basketFragmentViewModel.setItemChecked(priceTypeId3, xmlId5, !checked);
                basketFragmentViewModel.loadBasketDataFromTimer();
                return;
        }
    }
}
