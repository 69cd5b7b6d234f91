/*
 * Builds a catalog products query that is filtered to one promo alias and limited to one page,
 * then maps the response into ResultProductsData. promoAlias and pager are lateinit and are read
 * inside getOperation, so both must be assigned before a request is built. Otherwise Kotlin throws
 * UninitializedPropertyAccessException. The request-error hook here only logs the message.
 */
package ru.dratevik.app.catalog.promolist.tab.interactor.common.datasource.graph

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional

import ru.dratevik.app.ProductsCatalogQuery
import ru.dratevik.app.common.interactor.product.common.module.PagerIndexed
import ru.dratevik.app.common.network.graph.product.ResultProductsData
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.common.network.okhttpgraph.datasource.toResultProducts
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.type.AdvertisementCatalogType
import ru.dratevik.app.type.Paginator
import ru.dratevik.app.type.ProductSearch
import ru.dratevik.app.type.ProductSearchFilterSimple
import ru.dratevik.app.type.ProductSearchFilters

import timber.log.Timber

class PromoProductsGraphRemoteSourceBase(
    client: ApolloClient,
    facade: BaseRemoteSourceFacade
) : BaseGraphRemoteSource<ProductsCatalogQuery.Data, ResultProductsData>(client, facade),
    PromoProductsGraphRemoteSource {

    /**
     * Sent as the value of the simple filter whose id is "promoAlias".
     */
    override lateinit var promoAlias: String

    override lateinit var pager: PagerIndexed

    /**
     * Reads promoAlias and pager each time it is called, so changing them changes the next
     * request. With count 20 and page 3, limit is 20 and offset is 20 * 2 = 40. The page is
     * treated as 1-based, so page 1 gives offset 0.
     */
    override fun getOperation(): Operation<ProductsCatalogQuery.Data> = ProductsCatalogQuery(
        search = ProductSearch(
            advertisementKey = Optional.Present(AdvertisementCatalogType.catalog),
            filters = Optional.Present(
                ProductSearchFilters(
                    simple = Optional.Present(
                        arrayListOf(
                            ProductSearchFilterSimple(
                                id = "promoAlias",
                                `val` = promoAlias
                            )
                        )
                    )
                )
            ),
            // Offset is the number of items on the pages before the current one.
            paginator = Optional.Present(
                Paginator(
                    limit = pager.count,
                    offset = pager.count * (pager.page - 1)
                )
            ),
            regionID = (userSettingsHelper as UserSettingsHelper).getRegionCode()
        )
    )

    override fun onRequestError(exception: Exception) {
        // Only the message is copied into a new Exception, so the logged throwable carries this
        // method's stack trace, not the original one. It is logged at info level with the class's
        // simple name as the message.
        with(Exception(exception.message)) {
            Timber.i(this, PromoProductsGraphRemoteSourceBase::class.java.simpleName)
        }
    }

    /**
     * Takes the list under data.products.data and converts it with toResultProducts.
     */
    override fun mapData(data: ProductsCatalogQuery.Data): ResultProductsData =
        data.products.data.toResultProducts()
}
