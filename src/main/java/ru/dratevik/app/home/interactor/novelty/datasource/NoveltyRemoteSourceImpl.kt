/*
 * Fetches the novelty GraphQL query for one city through the shared graph remote source base and
 * turns each returned item's product summary into a GoodInSearch. The base class drives the
 * request through getOperation, mapData and onRequestError. City has to be assigned before the
 * request runs, since the query is built from it.
 */
package ru.dratevik.app.home.interactor.novelty.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation

import ru.dratevik.app.NoveltyQuery
import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.common.network.okhttpgraph.datasource.toGoodInSearch
import ru.dratevik.app.home.interactor.novelty.NoveltyRemoteSource

import timber.log.Timber

class NoveltyRemoteSourceImpl(
        client: ApolloClient,
        facade: BaseRemoteSourceFacade
): BaseGraphRemoteSource<NoveltyQuery.Data, List<GoodInSearch>>(client, facade),
    NoveltyRemoteSource {

    /**
     * Read by getOperation, so it must be set before each request is executed.
     */
    lateinit var city: String

    override fun getOperation(): Operation<NoveltyQuery.Data> = NoveltyQuery(city)

    override fun mapData(data: NoveltyQuery.Data): List<GoodInSearch> {
        return data.novelty.items.map { it.productSummaryFragment.toGoodInSearch() }
    }

    override fun onRequestError(e: Exception) {
        val wrap = Exception(e.message);
        Timber.i(wrap, "NoveltyRemoteSourceImpl");
    }
}
