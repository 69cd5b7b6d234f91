/*
 * Fetches a filtered, paged pharmacy list from the server and parses the raw JSON string into a
 * PharmacyListResponseEntity. getPharmacies copies its arguments into instance fields and then
 * calls the inherited execute(). createRequest reads those fields back, together with token,
 * region and agent id from user settings, and makeNetworkRequest posts the request as JSON. The
 * filter fields belong to the instance, so each call overwrites the previous call's values.
 * Failures of any kind come back as RH.Error holding a DratevikException.
 */
package ru.dratevik.app.other.pharmacies.common.interactor.datasource

import com.google.gson.Gson
import retrofit2.Response
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.location.Coordinates
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.exception.DratevikException
import ru.dratevik.app.common.interactor.product.common.module.PagerIndexed
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSource
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttp.net.ScalarApiMethods
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.other.pharmacies.common.interactor.datasource.module.PharmaciesListRequestEntity
import ru.dratevik.app.other.pharmacies.common.interactor.datasource.module.PharmacyListResponseEntity
import timber.log.Timber

class PharmacyListRemoteSourceBase(
    private val scalarApiMethods: ScalarApiMethods,
    private val userSettingsHelper: IUserSettingsHelper,
    private val stringProvider: StringProvider,
    baseRemoteSourceFacade: BaseRemoteSourceFacade
) : BaseRemoteSource<PharmaciesListRequestEntity, String>(baseRemoteSourceFacade), PharmacyListRemoteSource {

    private val gson = Gson()

    /**
     * Filter state written by getPharmacies just before execute() and read back by createRequest,
     * so it must be set first.
     */
    private var isFavorite: Boolean = false
    private var pharmacyType: List<String>? = null
    private var word: String? = null
    private var pagerFoRequest: PagerIndexed? = null
    private var coordinates: Coordinates? = null
    /**
     * Settings values are read each time a request is built. The cast requires the injected helper
     * to be a UserSettingsHelper, or it throws ClassCastException. Null coordinates leave both lat
     * and lon null.
     */
    override fun createRequest(): PharmaciesListRequestEntity {
        return PharmaciesListRequestEntity(
            token = userSettingsHelper.getToken(),
            regionCode = userSettingsHelper.getRegionCode(),
            pharmacyType = pharmacyType,
            isFavorite = isFavorite,
            agentId = (userSettingsHelper as UserSettingsHelper).getAgentId(),
            word = word,
            pager = pagerFoRequest,
            lat = coordinates?.latitude,
            lon = coordinates?.longitude
        )
    }

    /**
     * Retrofit's Call.execute() blocks the current thread, and the body is returned as an unparsed
     * string.
     */
    override fun makeNetworkRequest(request: PharmaciesListRequestEntity): Response<String?> =
        scalarApiMethods.searchPharmacyResult(gson.toJson(request)).execute()

    override fun handleError(error: Exception) = Timber.i(
        Exception(error.message),
        "PharmacyListRemoteSourceBase"
    )

    @Suppress("LongParameterList", "UNUSED_PARAMETER")
    override suspend fun getPharmacies(
        isFavorite: Boolean,
        pharmacyType: List<String>?,
        word: String?,
        pager: PagerIndexed?,
        coordinates: Coordinates?,
        isRefresh: Boolean
    ): RH<PharmacyListResponseEntity?> {
        // Favorites need a logged-in user, while a non-favorite search runs either way. Example:
        // isFavorite=true while logged out returns the error_login_map message without any network
        // call.
        return if(userSettingsHelper.isLoggedIn() || !isFavorite){
            pagerFoRequest = pager
            this.word = word
            this.coordinates = coordinates
            this.isFavorite = isFavorite
            this.pharmacyType = pharmacyType
            val responseResult = execute()
            try {
                if (responseResult is RH.Success) {
                    // A null body makes !! throw NullPointerException, and the catch below turns
                    // it into a DratevikException carrying that message.
                    RH.Success(responseResult.getOrNull()?.let {
                        gson.fromJson(it, PharmacyListResponseEntity::class.java)
                    }!!)
                } else {
                    // A missing error code becomes an empty string through orEmpty().
                    throw DratevikException(
                        code = responseResult.exceptionOrNull()?.code.orEmpty(),
                        message = responseResult.exceptionOrNull()?.message
                    )
                }
            } catch (ex: Exception) {
                // A DratevikException, including the one thrown above, keeps its code. Any other
                // failure is rewrapped with only its message.
                RH.Error(ex as? DratevikException ?: DratevikException(ex.message))
            }
        }else{
            RH.Error(DratevikException(stringProvider.getString(R.string.error_login_map)))
        }
    }
}
