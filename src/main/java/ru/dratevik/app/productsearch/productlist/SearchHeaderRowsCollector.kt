/*
 * Maps each search header value to a one-row list and emits it downstream.
 */
package ru.dratevik.app.productsearch.productlist

import kotlinx.coroutines.flow.FlowCollector
import ru.dratevik.app.main.fragment.main.adapter.product.model.HeaderProducts
import ru.dratevik.app.productsearch.productlist.interactor.search.HeaderSearchProducts
import ru.dratevik.uikit.model.BaseAdapterData

public class SearchHeaderRowsCollector(
 private val collector: FlowCollector<List<BaseAdapterData>>,
 model: SearchViewModel) : FlowCollector<HeaderSearchProducts?> {
public override suspend fun emit(value: HeaderSearchProducts?): Unit {  collector.emit(value.let {
      // A null header gives the skeleton placeholder row. Otherwise the header row gets body,
      // query and count as text, for example 42 becomes "42", or null when there is no count.
      if(it == null) listOf(HeaderProducts.Skeleton)
      else listOf(HeaderProducts.Header(
            it.body,
            it.query,
            it.count?.toString()
          ))
    } )
  }
}
