package ru.dratevik.app.catalog.productdetails.interactor.product.remotesource.mapper

import ru.dratevik.app.GetProductQuery

/** True when the product's price type is "14", or it has no stock of its own but the "14" price still has some. */
fun GetProductQuery.Data.isPromotional(): Boolean {
  // With no price list or no "14" entry, stock counts as 0, so only the price type decides.
  return this.product.productSummaryFragment.priceTypeID == "14" ||
    (
      this.product.productSummaryFragment.maxQuantity == 0 &&
        (this.product.productSummaryFragment.prices?.find { it.priceTypeID == "14" }?.maxQuantity ?: 0) > 0
      )
}

@JvmName("isPromotionalData")
fun isPromotional(data: GetProductQuery.Data): Boolean = data.isPromotional()
