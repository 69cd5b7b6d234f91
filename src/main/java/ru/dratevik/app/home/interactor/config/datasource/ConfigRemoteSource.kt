/*
 * Fetches configuration for a city code over the network and maps it into ConfigurationInfo.
 * invoke first stores the code in a field that createRequest reads, and then calls the inherited
 * execute. makeNetworkRequest sends the request through a blocking Retrofit call, and handleError
 * logs failures. The result is unwrapped, and a DratevikException is turned into an error result.
 * A successful response is converted by a private mapper that supplies a default for each missing
 * value.
 */
package ru.dratevik.app.home.interactor.config.datasource

import retrofit2.Response
import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.exception.DratevikException
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSource
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttp.net.ApiMethods
import ru.dratevik.app.home.interactor.config.ConfigDataSource
import ru.dratevik.app.home.interactor.config.ConfigurationInfo
import ru.dratevik.app.home.interactor.config.datasource.model.module.ConfigRequestEntity
import ru.dratevik.app.home.interactor.config.datasource.model.module.ConfigResponseEntity
import timber.log.Timber

class ConfigRemoteSource(
    remoteSourceFacade: BaseRemoteSourceFacade,
    private val apiMethods: ApiMethods,
) : BaseRemoteSource<ConfigRequestEntity, ConfigResponseEntity>(remoteSourceFacade),
    ConfigDataSource {

    /**
     * Holds the code from the most recent invoke, and it is shared across calls on this instance.
     */
    private var cityCode = ""

    /**
     * Builds the request from the stored code, so invoke must assign it before calling execute.
     */
    override fun createRequest() = ConfigRequestEntity(cityCode)

    override fun handleError(e: Exception) {
        // Logs a new Exception that carries only the original message, tagged with the class name.
        Timber.e(Exception(e.message), "ConfigRemoteSource")
    }

    override fun makeNetworkRequest(requestEntity: ConfigRequestEntity): Response<ConfigResponseEntity> {
        // Retrofit's execute blocks the calling thread until the response arrives, and HTTP error
        // statuses come back inside the Response rather than being thrown.
        return apiMethods.getConfig(requestEntity).execute()
    }

    /**
     * Only DratevikException becomes Error; any other exception from getOrThrow propagates to the
     * caller.
     */
    suspend operator fun invoke(cityCode: String): RH<ConfigurationInfo> {
        this.cityCode = cityCode
        val resultSource = execute()
        return try {
            val response = resultSource.getOrThrow()
            // A successful entity is converted with the fallback mapping below.
            RH.Success(response.toConfigurationInfo())
        } catch (e: DratevikException) {
            RH.Error(e)
        }
    }

    companion object {

        /**
         * When data is null, cesTransitionToStore is false, numberOfPharmacies is 16_000, both
         * minimums are 0 and the banner flag is false. The banner flag comes from
         * regionHasCourierDelivery, and warning is always null.
         */
        private fun ConfigResponseEntity.toConfigurationInfo() = ConfigurationInfo(
            cesTransitionToStore = data?.cesTransitionToStore ?: false,
            numberOfPharmacies = data?.pharmacyListCount ?: 16_000,
            warning = null,
            minimumAmountForFreeDelivery = data?.minimalFreeCourierAmount ?: 0,
            minimumAmountForFreePickup = data?.minimalPharmacyAmount ?: 0,
            isEnableFreeDeliveryBanner = data?.regionHasCourierDelivery ?: false
        )
    }
}
