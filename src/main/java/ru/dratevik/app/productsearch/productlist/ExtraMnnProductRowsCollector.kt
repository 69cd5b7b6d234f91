/*
 * Turns each additional-MNN products result into adapter rows for a downstream collector, using
 * the view model for header text and the product grid.
 */
package ru.dratevik.app.productsearch.productlist

import kotlinx.coroutines.flow.FlowCollector
import ru.dratevik.app.R
import ru.dratevik.app.catalog.common.interactor.AdditionalMnnProductsResult
import ru.dratevik.app.common.android.framework.stringres.StringProviderBase
import ru.dratevik.app.main.fragment.main.adapter.product.model.HeaderProducts
import ru.dratevik.uikit.model.BaseAdapterData

public class ExtraMnnProductRowsCollector(
 private val collector: FlowCollector<List<BaseAdapterData>>, private val
    this_: SearchViewModel) : FlowCollector<AdditionalMnnProductsResult> {
public override suspend fun emit(value: AdditionalMnnProductsResult): Unit {  collector.emit(
      when {
        // An empty product list emits an empty row list, so a header never appears on its own.
        value.extraMnnProducts.isEmpty() -> emptyList()
        else -> buildList<BaseAdapterData> {
          // The header is the extra_mnn_products string formatted with the result's mnn; the
          // string provider must be a StringProviderBase or the cast throws.
          add(HeaderProducts.Header((this_.stringProvider as StringProviderBase).getFormattedString(R.string.extra_mnn_products, value.mnn), null))
          addAll(this_.buildGridProducts(value.extraMnnProducts))
        }
      } )
  }
}
