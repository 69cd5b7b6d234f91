/*
 * Fetches products by their ids through a GraphQL query, using the shared request flow in
 * BaseGraphRemoteSource. loadProducts stores the ids and the cache flag in fields and then calls
 * execute. getOperation builds the query from those ids, and mapData turns the response into
 * ResultProductsData using the flag. Because the request is described through this shared state,
 * loadProducts has to set it before execute runs.
 */
package ru.dratevik.app.common.interactor.watched.interactor.watcher.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional

import ru.dratevik.app.ProductsSearchQuery
import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.network.graph.product.ResultProductsData
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.common.network.okhttpgraph.datasource.toResultProducts
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.type.ProductSearch

import timber.log.Timber

class ProductByXmlIdGraphRemoteSourceBase(
    apolloClient: ApolloClient,
    remoteSourceFacade: BaseRemoteSourceFacade
) : BaseGraphRemoteSource<ProductsSearchQuery.Data, ResultProductsData>(
    apolloClient, remoteSourceFacade
), ProductByXmlIdGraphRemoteSource {

    /**
     * It has no value until loadProducts assigns it, so getOperation throws
     * UninitializedPropertyAccessException if the query is built before any load.
     */
    lateinit var xmlIds: List<String>
    var useCache: Boolean = false

    override fun getOperation(): Operation<ProductsSearchQuery.Data> {
        // The ids go in the productIDs field, alongside the region code from user settings.
        // userSettingsHelper must be a UserSettingsHelper.
        return ProductsSearchQuery(
            ProductSearch(
                regionID = (userSettingsHelper as UserSettingsHelper).getRegionCode(),
                productIDs = Optional.present(xmlIds.map { it })
            )
        )
    }

    /**
     * Only the error message is logged, wrapped in a new Exception at info level, so the original
     * exception's type and stack trace are lost from the log.
     */
    override fun onRequestError(e: Exception) {
        Timber.i(Exception(e.message), "ProductByXmlIdGraphRemoteSourceBase")
    }

    override fun mapData(operationData: ProductsSearchQuery.Data): ResultProductsData {
        // The useCache flag is passed on to toResultProducts, so what it was at load time decides
        // how the mapping runs.
        return operationData.products.data.toResultProducts(useCache)
    }

    override suspend fun loadProducts(xmlIds: List<String>): RH<ResultProductsData> {
        this.xmlIds = xmlIds
        // Each load resets the flag, so a value set between loads does not carry into this
        // request.
        this.useCache = false
        return execute()
    }
}
