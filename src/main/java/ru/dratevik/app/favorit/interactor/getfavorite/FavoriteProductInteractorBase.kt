/*
 * Loads favorites in one of two ways. The paged path hands the request to the favorites graph
 * source; the unauthorized path reads local favorites and asks the by-xmlId source for their
 * products. Each remote source is set up through mutable properties that must be assigned before
 * execute() is called.
 */
package ru.dratevik.app.favorit.interactor.getfavorite

import ru.dratevik.app.common.interactor.product.common.module.PagerIndexed
import ru.dratevik.app.common.interactor.watched.interactor.watcher.datasource.ProductByXmlIdGraphRemoteSource
import ru.dratevik.app.common.interactor.watched.interactor.watcher.datasource.ProductByXmlIdGraphRemoteSourceBase
import ru.dratevik.app.common.network.graph.product.ResultProductsData
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.favorit.interactor.getfavorite.datasource.FavoriteGraphRemoteSource
import ru.dratevik.app.favorit.interactor.getfavorite.datasource.FavoriteGraphRemoteSourceBase
import ru.dratevik.app.favorit.interactor.getfavorite.datasource.FavoriteProductLocalSourceBase

class FavoriteProductInteractorBase(
    private val favoriteGraphRemoteSource: FavoriteGraphRemoteSource,
    private val favoriteProductLocalSource: FavoriteProductLocalSource,
    private val productByXmlIdRemoteSource: ProductByXmlIdGraphRemoteSource,
    override val userSettingsHelper: IUserSettingsHelper,
) : FavoriteProductInteractor {

    /**
     * Sets the request as the source's extras and then executes it; getOrThrow rethrows any
     * failure to the caller.
     */
    override suspend fun getDataFromServer(request: PagerIndexed): FavoritesResult {

        (favoriteGraphRemoteSource as FavoriteGraphRemoteSourceBase).extras = request

        return FavoritesResult(resultProductsData = favoriteGraphRemoteSource.execute().getOrThrow())
    }

    override suspend fun loadProductsFromServerUnauthorizedNew(): FavoritesResult {
        // Keeps only the xmlId of each locally stored favorite; these ids drive the remote lookup.
        val pairs = (favoriteProductLocalSource as FavoriteProductLocalSourceBase).getFavorite().map { it.xmlId }

        // With no local favorites, returns totalCount 0 and no items without making a network
        // call.
        if (pairs.isEmpty()) {
            return FavoritesResult(
                resultProductsData = ResultProductsData(
                    totalCount = 0,
                    items = emptyList<Any>(),
                )
            )
        }

        (productByXmlIdRemoteSource as ProductByXmlIdGraphRemoteSourceBase).xmlIds = pairs
        // The ids and the cache flag are set on the shared source before execute() reads them.
        productByXmlIdRemoteSource.useCache = true
        val result = productByXmlIdRemoteSource.execute()

        return FavoritesResult(
            resultProductsData = ResultProductsData(
                totalCount = pairs.size,
                items = result.getOrThrow().items,
            )
        )
    }
}
