/*
 * Fetches a promo's details through a synchronous Retrofit call and maps the response into
 * DetailsPromoResult. getResult writes the id and alias into the promoId and alias fields, which
 * createRequest reads along with the user's region code, and then runs the inherited execute().
 * Errors are returned as RH.Error, not thrown.
 */
package ru.dratevik.app.catalog.promolist.tab.interactor.common.datasource.promodetails

import javax.inject.Inject

import retrofit2.Response

import ru.dratevik.app.catalog.promolist.tab.interactor.common.datasource.promodetails.model.DetailsPromoRequestEntity
import ru.dratevik.app.catalog.promolist.tab.interactor.common.datasource.promodetails.model.DetailsPromoResponseEntity
import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.exception.DratevikException
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSource
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttp.net.ApiMethods
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper

import timber.log.Timber

class DetailsPromoRemoteSourceBase @Inject constructor(
    facade: BaseRemoteSourceFacade,
    val apiMethods: ApiMethods,
    val userSettingsHelper: IUserSettingsHelper,
) : BaseRemoteSource<DetailsPromoRequestEntity, DetailsPromoResponseEntity>(facade),
    DetailsPromoRemoteSource {

    var promoId: Int? = null
    var alias: String? = null

    override fun createRequest() = DetailsPromoRequestEntity(
        promoId,
        alias,
        userSettingsHelper.getRegionCode()
    )

    override fun makeNetworkRequest(request: DetailsPromoRequestEntity): Response<DetailsPromoResponseEntity> {
        return apiMethods.getPromoDetails(request).execute()
    }

    /**
     * Logs only e's message inside a new exception, so the original stack trace is dropped; TAG is
     * passed as the log message.
     */
    override fun handleError(e: Exception) {
        Timber.i(Exception(e.message), TAG)
    }

    override suspend fun getResult(id: Int?, alias: String?): RH<DetailsPromoResult> {
        // A non-empty alias takes precedence over the id
        this.promoId = if (alias.isNullOrEmpty()) id else null
        // For id 5 with alias "sale", the request gets promoId null and alias "sale"; with alias
        // null or "", it gets promoId 5 and that alias unchanged.
        this.alias = alias
        val result = this.execute()
        return try {
            // getOrThrow rethrows a failed result; a null data throws NullPointerException, which
            // the generic catch below wraps.
            val promo = result.getOrThrow().data!!.promo
            RH.Success(
                DetailsPromoResult(
                    promo.id,
                    promo.name,
                    promo.activeTo,
                    promo.type,
                    promo.description,
                    promo.discount,
                    promo.pictureSrc,
                    promo.alias,
                )
            )
        } catch (e: DratevikException) {
            // Failures already typed as DratevikException are returned unwrapped.
            RH.Error(e)
        } catch (e: Exception) {
            // Any other exception is wrapped in DratevikException, so callers see one error type.
            RH.Error(DratevikException(e))
        }
    }

    companion object {
        private const val TAG = "DetailsPromoRemoteSourceBase"
    }
}
