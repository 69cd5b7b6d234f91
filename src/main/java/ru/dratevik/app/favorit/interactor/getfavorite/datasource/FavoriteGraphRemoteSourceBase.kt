/*
 * Builds a GraphQL products catalog query that asks only for favorite products, for one page and
 * the user's region, and turns the response into ResultProductsData. The page comes from extras,
 * which must be assigned before getOperation runs. Request errors are only logged at info level.
 */
package ru.dratevik.app.favorit.interactor.getfavorite.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import ru.dratevik.app.ProductsCatalogQuery
import ru.dratevik.app.common.interactor.product.common.module.PagerIndexed
import ru.dratevik.app.common.network.graph.product.ResultProductsData
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.common.network.okhttpgraph.datasource.toResultProducts
import ru.dratevik.app.type.AdvertisementCatalogType
import ru.dratevik.app.type.Paginator
import ru.dratevik.app.type.ProductSearch
import ru.dratevik.app.type.ProductSearchFilterSimple
import ru.dratevik.app.type.ProductSearchFilters
import timber.log.Timber

class FavoriteGraphRemoteSourceBase(
    client: ApolloClient,
    facade: BaseRemoteSourceFacade,
) : BaseGraphRemoteSource<ProductsCatalogQuery.Data, ResultProductsData>(client, facade),
    FavoriteGraphRemoteSource {

    /**
     * Holds the page size and 1-based page number for the next query. It is lateinit, so calling
     * getOperation before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var extras: PagerIndexed

    override fun getOperation(): Operation<ProductsCatalogQuery.Data> {

        // This single simple filter with id "favorite" and value "true" is what limits the catalog
        // search to favorites.
        val category =
            ProductSearchFilterSimple(id = "favorite", `val` = "true")

        // Paging is 1-based. With count 20 and page 3, limit is 20 and offset is 20 * 2 = 40. Page
        // 1 gives offset 0.
        return ProductsCatalogQuery(
            search = ProductSearch(
                regionID = userSettingsHelper.getRegionCode(),
                paginator = Optional.Present(
                    Paginator(
                        limit = extras.count,
                        offset = extras.count * (extras.page - 1)
                    )
                ),
                advertisementKey = Optional.Present(AdvertisementCatalogType.catalog),
                filters = Optional.Present(ProductSearchFilters(simple = Optional.Present(
                    mutableListOf(
                        category
                    )
                )))
            )
        )
    }

    override fun onRequestError(exception: Exception) {
        // Logs a new Exception that carries only the original message, with the class name as the
        // log message.
        Timber.i(Exception(exception.message), "FavoriteGraphRemoteSourceBase")
    }

    override fun mapData(data: ProductsCatalogQuery.Data): ResultProductsData {
        // Maps only the data list inside products through toResultProducts.
        return data.products.data.toResultProducts(
        )
    }
}
