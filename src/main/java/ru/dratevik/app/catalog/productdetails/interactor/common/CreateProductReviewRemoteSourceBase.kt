/*
 * Sends a new product review by building a CreateGoodReviewRequestEntity from the settable fields
 * plus the user's token and agent id, then passing it to the createGoodReview API call. It plugs
 * into BaseRemoteSource through createRequest, makeNetworkRequest and handleError. The fields must
 * be set before execute so that the request carries them. handleError logs the error's message
 * with Timber.
 */
package ru.dratevik.app.catalog.productdetails.interactor.common

import ru.dratevik.app.catalog.productdetails.interactor.common.module.CreateGoodReviewRequestEntity
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSource
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttp.datasource.module.BaseResponseEntity
import ru.dratevik.app.common.network.okhttp.net.ApiMethods
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import timber.log.Timber

class CreateProductReviewRemoteSourceBase(
    baseRemoteSourceFacade: BaseRemoteSourceFacade,
    private val apiMethods: ApiMethods,
    private val userSettingsHelper: IUserSettingsHelper
) : BaseRemoteSource<CreateGoodReviewRequestEntity, BaseResponseEntity<String>>(baseRemoteSourceFacade), CreateProductReviewRemoteSource {

    override var productId: String? = null
    override var reviewText: String? = null
    /**
     * Defaults to 5 when a caller sets no rating; a null productId or reviewText goes into the
     * request as is.
     */
    override var rating: Int = 5

    override fun createRequest(): CreateGoodReviewRequestEntity {
        // The token and agent id are read each time a request is built, so they follow the current
        // login. The cast throws for any other IUserSettingsHelper.
        val settings = userSettingsHelper as UserSettingsHelper
        val token = settings.getToken()
        val agentId = settings.getAgentId()
        // The arguments are positional and must stay in the constructor's order: agentId, product id,
        // token, text, rating.
        return CreateGoodReviewRequestEntity(agentId, productId, token, reviewText, rating)
    }

    override fun handleError(error: Exception) {
        Timber.i(Exception(error.message), TAG)
    }

    override fun makeNetworkRequest(request: CreateGoodReviewRequestEntity) =
        apiMethods.createGoodReview(request).execute()

    companion object {
        private const val TAG = "CreateProductReviewRemoteSourceBase"
    }
}
