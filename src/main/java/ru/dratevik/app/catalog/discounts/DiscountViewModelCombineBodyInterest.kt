/*
 * Delegates to mergeBodyInterest with the product list and a nullable RalteMex, returning whatever
 * it produces with no extra checks or changes here.
 */
package ru.dratevik.app.catalog.discounts

import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.interestproduct.ui.RalteMex
import ru.dratevik.uikit.model.BaseAdapterData

internal fun DiscountViewModel.combineBodyInterest(products: List<BaseAdapterData>, interestedProducts: RalteMex?) =
    mergeBodyInterest(products, interestedProducts)
