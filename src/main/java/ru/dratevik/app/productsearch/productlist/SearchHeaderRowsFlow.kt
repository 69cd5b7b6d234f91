/*
 * Flow adapter that turns the source's nullable search header stream into lists of header rows by
 * wrapping the downstream collector. Nothing runs until collect is called.
 */
package ru.dratevik.app.productsearch.productlist

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.dratevik.app.productsearch.productlist.interactor.search.HeaderSearchProducts
import ru.dratevik.uikit.model.BaseAdapterData

public class SearchHeaderRowsFlow(private val source: Flow<HeaderSearchProducts?>,
        private val viewModel: SearchViewModel,
) : Flow<List<BaseAdapterData>> {
  public override suspend fun collect(collector: FlowCollector<List<BaseAdapterData>>): Unit {
    source.collect(SearchHeaderRowsCollector(collector,viewModel))
  }
}
