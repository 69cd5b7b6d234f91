/*
 * Flow adapter that maps each additional-MNN products result from the source into a list of
 * adapter rows. The source is collected only when this flow is collected.
 */
package ru.dratevik.app.productsearch.productlist

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.dratevik.app.catalog.common.interactor.AdditionalMnnProductsResult
import ru.dratevik.uikit.model.BaseAdapterData

public class ExtraMnnProductRowsFlow(private val source: Flow<AdditionalMnnProductsResult>,
        private val viewModel: SearchViewModel,
) : Flow<List<BaseAdapterData>> {
  public override suspend fun collect(collector: FlowCollector<List<BaseAdapterData>>): Unit {
    source.collect(ExtraMnnProductRowsCollector(collector,viewModel))
  }
}
