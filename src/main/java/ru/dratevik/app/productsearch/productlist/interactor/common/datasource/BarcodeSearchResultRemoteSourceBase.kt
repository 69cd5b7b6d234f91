/*
 * Fetches products that match a barcode from the network and maps them to GoodInSearch.
 * getSearchResult stores the query, filter and sort in instance fields, then calls the inherited
 * execute. createRequest builds the request from those fields plus the token and region code from
 * user settings. makeNetworkRequest sends it through ApiMethods. The outcome is returned as
 * RH.Success with the mapped list, or RH.Error holding a DratevikException.
 */
package ru.dratevik.app.productsearch.productlist.interactor.common.datasource

import javax.inject.Inject
import retrofit2.Response
import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.exception.DratevikException
import ru.dratevik.app.common.interactor.product.common.module.FilterReq
import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch
import ru.dratevik.app.common.interactor.product.common.module.SortType
import ru.dratevik.app.common.interactor.product.common.module.Sorting
import ru.dratevik.app.common.model.mapper.ProductsSearchMapper
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSource
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttp.net.ApiMethods
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.productsearch.productlist.interactor.common.datasource.module.BarcodeSearchGetRequestEntity
import ru.dratevik.app.productsearch.productlist.interactor.common.datasource.module.BarcodeSearchResultGetResponseEntity
import timber.log.Timber

class BarcodeSearchResultRemoteSourceBase @Inject constructor(
    facade: BaseRemoteSourceFacade,
    val apiMethods: ApiMethods,
    val mUserSettingsHelper: IUserSettingsHelper
) : BaseRemoteSource<BarcodeSearchGetRequestEntity, BarcodeSearchResultGetResponseEntity>(facade),
    BarcodeSearchResultRemoteSource {

    var searchQuery: String? = null
    var filter: FilterReq? = null
    /**
     * A single Sorting is reused across calls and changed in place.
     */
    val sorting = Sorting()

    override fun createRequest(): BarcodeSearchGetRequestEntity {
        val requestData = BarcodeSearchGetRequestEntity()
        // The cast requires the injected IUserSettingsHelper to be a UserSettingsHelper; any other
        // implementation throws ClassCastException here.
        val userSettingsHelper = mUserSettingsHelper as UserSettingsHelper
        requestData.token = userSettingsHelper.getToken()
        requestData.regionCode = userSettingsHelper.getRegionCode()
        requestData.barcode = searchQuery
        requestData.filter = filter
        requestData.sorting = sorting
        return requestData
    }

    override fun handleError(e: Exception) {
        // Only the message is copied into a new Exception, so the logged stack trace is not that
        // of the original error.
        Timber.i(Exception(e.message), "BarcodeSearchResultRemoteSourceBase")
    }

    override fun makeNetworkRequest(request: BarcodeSearchGetRequestEntity): Response<BarcodeSearchResultGetResponseEntity> {
        // Retrofit's Call.execute blocks the calling thread until the response arrives.
        return apiMethods.getDrugsByBarcode(request).execute()
    }

    override suspend fun getSearchResult(
        searchQuery: String?,
        filter: FilterReq?,
        sort: String?
    ): RH<ArrayList<GoodInSearch>> {
        // The query and filter are kept in fields that createRequest reads, so they must be set
        // before execute runs. Concurrent calls on one instance share these fields.
        this.searchQuery = searchQuery
        this.filter = filter
        // The when has no else branch, so a sort value other than "price" or "rating", including
        // null, leaves sorting.type as the previous call or the Sorting constructor left it.
        when (sort) {
            SORT_VALUE_PRICE -> sorting.type = SortType.DEFAULT
            SORT_VALUE_RATING -> sorting.type = SortType.DEFAULT
        }
        val result = execute()
        return try {
            val goods = arrayListOf<GoodInSearch>()
            // A null at any step yields an empty list. For example, a response with null data
            // returns RH.Success with zero goods rather than an error.
            result.getOrThrow()?.data?.getItems()?.forEach { product ->
                goods.add(ProductsSearchMapper.toGoodInSearch(product))
            }
            RH.Success(goods)
        } catch (error: Exception) {
            // Other exceptions are wrapped, so an Error always carries a DratevikException.
            if (error is DratevikException) {
                RH.Error(error)
            } else {
                RH.Error(DratevikException(error))
            }
        }
    }

    companion object {
        /**
         * The sort argument must equal these strings exactly, since when compares them with
         * equals.
         */
        private const val SORT_VALUE_PRICE = "price"
        private const val SORT_VALUE_RATING = "rating"
    }
}
