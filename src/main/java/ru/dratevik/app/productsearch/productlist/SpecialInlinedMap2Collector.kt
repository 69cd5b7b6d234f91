/*
 * Builds the popular-products section among related products. Each emitted list of goods becomes
 * at most one section, and each item in it is wired to the view model's callbacks and event
 * sender.
 */
package ru.dratevik.app.productsearch.productlist

import kotlinx.coroutines.flow.FlowCollector
import ru.dratevik.app.R
import ru.dratevik.app.catalog.common.event.CollectionType.POPULAR_PRODUCTS
import ru.dratevik.app.catalog.productdetails.adapter.holder.RelatedItem
import ru.dratevik.app.catalog.productdetails.adapter.holder.RelatedProducts
import ru.dratevik.app.catalog.productdetails.adapter.holder.RelatedProducts.Data
import ru.dratevik.app.common.android.framework.viewmodel.product.BaseProductCardViewModel
import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch

public class SpecialInlinedMap2Collector(
 private val collector: FlowCollector<List<RelatedProducts.Data>>, private val
    this_: SearchViewModel) : FlowCollector<List<GoodInSearch>> {
/**
 * An empty goods list emits an empty list, not a section with no items. Otherwise the result holds
 * exactly one Data with the popular title, a false flag and POPULAR_PRODUCTS.
 */
public override suspend fun emit(value: List<GoodInSearch>): Unit {  collector.emit(value.let { goods -> 
      if (goods.isEmpty()) emptyList() else
        listOf(
            Data(
                R.string.popular_title_product_details,
                goods.map {
                  // Each good maps to one item in input order, so three goods give three items.
                  // Advertiser info is set only when getAdvInfo returns non-null, and it is
                  // combined with the good's url.
                  RelatedItem(
                    BaseProductCardViewModel.toShortProductInfo(it, POPULAR_PRODUCTS),
                    BaseProductCardViewModel.getAdvInfo(it)?.let { info ->
                      BaseProductCardViewModel.toAdvertiserInfoForDialog(info, it.url)
                    },
                    it,
                    POPULAR_PRODUCTS,
                    this_::showAdvertisingDialog,
                    this_::onAddBasketClick,
                    this_::onOpenItemClick,
                    this_::onClickFavorite,
                    this_::onDeleteOrUpdateProduct,
                    this_.isgEvent,
                    this_::sendWidgetsEvent
                  )
                },
                false,
                POPULAR_PRODUCTS
            )
        )
    }  )
  }
}
