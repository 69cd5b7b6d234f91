/*
 * Looks up a product's alias by its XML id with a GraphQL query. The caller sets xmlId,
 * getOperation builds a query for that one id in the user's region, and mapData reduces the
 * response to one alias string.
 */
package ru.dratevik.app.catalog.productdetails.interactor.product.remotesource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional

import ru.dratevik.app.GetAliasFromXmlIdQuery
import ru.dratevik.app.catalog.productdetails.interactor.product.GetAliasFromXmlIdDataSource
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.type.ProductSearch

import timber.log.Timber

/**
 * Реализация источника данных продукта, используя интернет.
 * Подробнее: [GetAliasFromXmlIdDataSource]
 */
class GetAliasFromXmlIdRemoteSource constructor(
    client: ApolloClient,
    facade: BaseRemoteSourceFacade
) : BaseGraphRemoteSource<GetAliasFromXmlIdQuery.Data, String>(
    client,
    facade
), GetAliasFromXmlIdDataSource {

    /**
     * Must be assigned before getOperation runs, because reading a lateinit property that is still
     * unset throws UninitializedPropertyAccessException.
     */
    lateinit var xmlId: String

    override fun getOperation(): Operation<GetAliasFromXmlIdQuery.Data> {
        // The inherited userSettingsHelper must be a UserSettingsHelper or the cast throws. The id
        // list is never null, so the Optional is always present.
        return GetAliasFromXmlIdQuery(
            search = ProductSearch(
                regionID = (userSettingsHelper as UserSettingsHelper).getRegionCode(),
                productIDs = Optional.presentIfNotNull(listOf(xmlId))
            )
        )
    }

    override fun onRequestError(exception: Exception) {
        Timber.i(Exception(exception.message), "GetAliasFromXmlIdRemoteSource")
    }

    override fun mapData(data: GetAliasFromXmlIdQuery.Data): String {
        // first() throws NoSuchElementException when the response has no items.
        return data.products.items.first().alias
    }

}
