/*
 * Flow adapter that maps each list of search goods from the source into related-product sections.
 * The paired collector converts each value once this flow is collected.
 */
package ru.dratevik.app.productsearch.productlist

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.dratevik.app.catalog.productdetails.adapter.holder.RelatedProducts
import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch

public class SpecialInlinedMap2(private val source: Flow<List<GoodInSearch>>,
        private val viewModel: SearchViewModel,
) : Flow<List<RelatedProducts.Data>> {
  public override suspend fun collect(collector: FlowCollector<List<RelatedProducts.Data>>): Unit {
    source.collect(SpecialInlinedMap2Collector(collector,viewModel))
  }
}
