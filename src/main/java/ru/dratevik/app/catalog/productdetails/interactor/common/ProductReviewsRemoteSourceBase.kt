/*
 * Fetches a product's reviews. createRequest fills a GetGoodReviewsRequestEntity with productId as
 * xmlId plus the stored token, and makeNetworkRequest sends it through the getGoodReviews API
 * call. The caller sets productId before execute; handleError logs the error message with Timber.
 */
package ru.dratevik.app.catalog.productdetails.interactor.common

import ru.dratevik.app.catalog.productdetails.interactor.common.module.GetGoodReviewsRequestEntity
import ru.dratevik.app.catalog.productdetails.interactor.common.module.GetGoodReviewsResponseEntity
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSource
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttp.net.ApiMethods
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import timber.log.Timber

class ProductReviewsRemoteSourceBase(
    baseRemoteSourceFacade: BaseRemoteSourceFacade,
    private val apiMethods: ApiMethods,
    private val userSettingsHelper: IUserSettingsHelper
) : BaseRemoteSource<GetGoodReviewsRequestEntity, GetGoodReviewsResponseEntity>(baseRemoteSourceFacade), ProductReviewsRemoteSource {

    /**
     * Starts empty and is not reset after a request, so a shared instance keeps the last product
     * until the next caller overwrites it.
     */
    var productId: String = ""

    override fun createRequest() = GetGoodReviewsRequestEntity().apply {
        xmlId = productId
        token = (userSettingsHelper as UserSettingsHelper).getToken()
    }

    override fun handleError(error: Exception) {
        Timber.i(Exception(error.message), TAG)
    }

    override fun makeNetworkRequest(request: GetGoodReviewsRequestEntity) =
        apiMethods.getGoodReviews(request).execute()

    companion object {
        private const val TAG = "ProductReviewsRemoteSourceBase"
    }
}
