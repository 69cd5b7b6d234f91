/*
 * Builds the catalog data from three parts: the current big sales, four fixed categories with
 * localized names and hard-coded codes, and the categories fetched from the remote catalog source.
 * The fixed entries always come first in the combined list. The remote result is unwrapped with
 * getOrThrow. The injected dependencies must be the Base implementations, because the method casts
 * to them.
 */
package ru.dratevik.app.common.interactor.catalog

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.framework.stringres.StringProviderBase
import ru.dratevik.app.common.interactor.catalog.datasource.CatalogListGraphRemoteSourceBase
import ru.dratevik.app.productsearch.separatesearch.interactor.GetActualBigSale
import ru.dratevik.app.productsearch.separatesearch.interactor.GetActualBigSaleBase

class CategoriesInteractorBase(
    private val stringProvider: StringProvider,
    private val dataSource: CatalogListGraphDataSource,
    private val getActualBigSale: GetActualBigSale,
) : CategoriesInteractor {

    override suspend operator fun invoke(): CategoriesResult {
        // Throws ClassCastException unless getActualBigSale is GetActualBigSaleBase; the same
        // applies to the string provider and data source casts below.
        val bigSales = (getActualBigSale as GetActualBigSaleBase).getBigSaleAsList()

        val predefinedCategories = buildList {
            add(
                CategoryRed(
                    name = (stringProvider as StringProviderBase).getString(R.string.category_analysis),
                    code = "15"
                )
            )
            add(
                CategoryRed(
                    name = (stringProvider as StringProviderBase).getString(R.string.promo_title),
                    code = "9"
                )
            )
            add(
                CategoryRed(
                    name = (stringProvider as StringProviderBase).getString(R.string.discounts_title),
                    code = "13"
                )
            )
            add(
                CategoryRed(
                    name = (stringProvider as StringProviderBase).getString(R.string.isg_title),
                    code = "14"
                )
            )
        }

        val categories = (dataSource as CatalogListGraphRemoteSourceBase).execute().getOrThrow()

        return CategoriesResult(
            bigSales = bigSales,
            categories = predefinedCategories + categories,
        )
    }
}
