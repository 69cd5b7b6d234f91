/*
 * Fetches the analog products of one product with the GetAnalogsQuery GraphQL query. The caller
 * sets productId and pager and then calls execute. Both are lateinit, so building the operation
 * before they are assigned throws UninitializedPropertyAccessException. This class only supplies
 * the operation, the error logging and the response mapping to BaseGraphRemoteSource.
 */
package ru.dratevik.app.common.network.graph.request.product.analogs

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import ru.dratevik.app.GetAnalogsQuery
import ru.dratevik.app.common.interactor.product.common.module.PagerIndexed
import ru.dratevik.app.common.network.graph.product.ResultProductsData
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.common.network.okhttpgraph.datasource.toResultProducts
import ru.dratevik.app.type.AnalogsByIDSearch
import ru.dratevik.app.type.NewPaginator
import timber.log.Timber

class AnalogsGraphRemoteSourceBase constructor(
        apolloClient: ApolloClient,
        backBaseRemoteSourceFacade: BaseRemoteSourceFacade
) : BaseGraphRemoteSource<GetAnalogsQuery.Data, ResultProductsData>(apolloClient, backBaseRemoteSourceFacade), AnalogsGraphRemoteSource {

    override lateinit var productId: String
    override lateinit var pager: PagerIndexed

    /**
     * Sends the region code, productId and pager values as they are, with page and count passed
     * straight as page and perPage. showExpensive is always false here.
     */
    override fun getOperation(): Operation<GetAnalogsQuery.Data> {
        return GetAnalogsQuery(AnalogsByIDSearch(
            regionCode = userSettingsHelper.getRegionCode(),
            ID = productId,
            showExpensive = false,
            paginator = Optional.Present(
                NewPaginator(
                    page = Optional.Present(pager.page),
                    perPage = Optional.Present(pager.count)
                )
            )
        ))
    }

    /**
     * Only the message is wrapped in a new Exception and logged at info level, so the original
     * stack trace does not reach the log.
     */
    override fun onRequestError(e: Exception) {
        Timber.i(Exception(e.message), "AnalogsGraphRemoteSourceBase")
    }

    /**
     * The flag passed here is true.
     */
    override fun mapData(data: GetAnalogsQuery.Data): ResultProductsData {
        return data.analogsByID.products.data.toResultProducts(true)
    }

}
