/*
 * Loads pharmacy marks from the network and turns them into map pins. getPharmacyMarks stores its
 * filter arguments in fields and then calls the inherited execute(). createRequest reads those
 * fields into the request, and makeNetworkRequest sends it as JSON. The JSON text of a successful
 * response is parsed with Gson and converted to pins by toPinDataList. Failures after execute()
 * returns come back as RH.Error, not as thrown exceptions.
 */
package ru.dratevik.app.other.pharmacies.mapmypharmacy.interactor.datasource

import com.google.gson.Gson
import kotlin.math.absoluteValue
import retrofit2.Response
import timber.log.Timber
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.exception.DratevikException
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSource
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttp.net.ScalarApiMethods
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.other.pharmacies.mapmypharmacy.MyPharmacyPinData
import ru.dratevik.app.other.pharmacies.mapmypharmacy.interactor.datasource.module.PharmaciesMapRequestEntity
import ru.dratevik.app.other.pharmacies.mapmypharmacy.interactor.datasource.module.PharmacyMarksListResponseEntity
import ru.dratevik.app.other.pharmacies.mapmypharmacy.interactor.datasource.module.id
import ru.dratevik.app.other.pharmacies.mapmypharmacy.interactor.datasource.module.latitude
import ru.dratevik.app.other.pharmacies.mapmypharmacy.interactor.datasource.module.longitude

class PharmacyMarksListRemoteSourceBase(
        private val apiMethods: ScalarApiMethods,
        private val userSettingsHelper: IUserSettingsHelper,
        private val stringProvider: StringProvider,
        facade: BaseRemoteSourceFacade
) : BaseRemoteSource<PharmaciesMapRequestEntity, String>(facade), PharmacyMarksListRemoteSource {


    /**
     * The same Gson instance both serializes the request and parses the response text.
     */
    private val gson = Gson()

    /**
     * Sent as the request's isFavorite flag, and also chooses favoritePharms over pharms when the
     * response is converted.
     */
    private var deliveryOnly = false
    private var pharmacies: List<String>? = null
    private var searchQuery: String? = null


    /**
     * The cast to UserSettingsHelper is needed for getAgentId. Any other IUserSettingsHelper
     * implementation throws ClassCastException here.
     */
    override fun createRequest(): PharmaciesMapRequestEntity {
        return with(userSettingsHelper) {
            PharmaciesMapRequestEntity(
                    token = getToken(),
                    regionCode = getRegionCode(),
                    agentId = (this as UserSettingsHelper).getAgentId(),
                    isFavorite = deliveryOnly,
                    pharmacyType = pharmacies,
                    word = searchQuery
            )
        }
    }

    /**
     * Only the message is logged, wrapped in a new Exception, so the original type and stack trace
     * do not appear in the log.
     */
    override fun handleError(t: Exception) {
        Timber.i(Exception(t.message), "PharmacyMarksListRemoteSourceBase")
    }


    /**
     * Retrofit's execute() runs the call synchronously on the calling thread and returns the raw
     * string body.
     */
    override fun makeNetworkRequest(request: PharmaciesMapRequestEntity): Response<String> {
        val requestString = gson.toJson(request)
        return apiMethods.searchPharmacyResult(requestString).execute()
    }

    suspend fun getPharmacyMarks(
            deliveryOnly: Boolean,
            pharmacies: List<String>?,
            searchQuery: String?
    ): RH<ArrayList<MyPharmacyPinData>> {
        // A guest asking for favorites only gets an error before any network call, and the stored
        // filters stay unchanged.
        if (!userSettingsHelper.isLoggedIn() && deliveryOnly) {
            return RH.Error(DratevikException(stringProvider.getString(R.string.error_login_map)))
        }
        // These fields must be set before execute(), because createRequest reads them when it
        // builds the request.
        this.searchQuery = searchQuery
        this.deliveryOnly = deliveryOnly
        this.pharmacies = pharmacies
        val result = execute()
        try {
            return if (result is RH.Success) {
                val responseData = result.getOrNull()
                val responseEntity = responseData?.let { gson.fromJson(it, PharmacyMarksListResponseEntity::class.java) }
                // A null body fails the !! and ends as RH.Error holding only the message; a
                // DratevikException keeps its code.
                RH.Success(responseEntity!!.toPinDataList(deliveryOnly))
            } else {
                // Rethrowing a failed result sends it to the same catch as parsing errors. When
                // the failure carries no code, the code becomes empty.
                throw DratevikException(result.exceptionOrNull()?.code.orEmpty(), result.exceptionOrNull()?.message)
            }
        } catch (e: Exception) {
            // Other exception types are wrapped, and only their message is kept.
            return RH.Error(e as? DratevikException ?: DratevikException(e.message))
        }
    }


    private companion object {

        /**
         * Returns an empty list when the response has no data or the chosen list is missing.
         */
        fun PharmacyMarksListResponseEntity.toPinDataList(addFavorite: Boolean): ArrayList<MyPharmacyPinData> {
            val pinDataList = ArrayList<MyPharmacyPinData>()
            val pharmacies = (if (addFavorite) data?.favoritePharms else data?.pharms) ?: return pinDataList
            for (pharmacy in pharmacies) {
                // Unparsable or missing values become 0.0 and pass the check, while the pin keeps
                // the original text, so null becomes "null" (the map drops such a pin).
                val latitude = pharmacy.latitude?.toDoubleOrNull() ?: 0.0
                val longitude = pharmacy.longitude?.toDoubleOrNull() ?: 0.0
                // For example, latitude "95.1" gives 95.1 > 90, so that pharmacy is logged and
                // skipped. Latitude "-33.9" with longitude "151.2" passes the check. So does a
                // longitude of exactly 180.
                if (latitude.absoluteValue > 90 || longitude.absoluteValue > 180) {
                    Timber.i(IllegalStateException("Pharmacy with id ${pharmacy.id} has invalid coordinates"), this.toString())
                } else {
                    // A null isFavorite becomes false, which makes the pin invisible through
                    // MyPharmacyPinData.isVisible.
                    pinDataList.add(
                            MyPharmacyPinData(
                                    latitude = pharmacy.latitude.toString(),
                                    longitude = pharmacy.longitude.toString(),
                                    id = pharmacy.id,
                                    isFavorite = pharmacy.isFavorite == true
                            )
                    )
                }
            }
            // Pins keep the order of the response list, minus any pharmacies rejected by the
            // coordinate check.
            return pinDataList
        }
    }

}
