/*
 * Loads one pharmacy's details over GraphQL with Apollo and turns the response into
 * PharmacyDetailsData. The base class runs the request and calls back into getOperation, mapData
 * and onRequestError. Callers set pharmacyId, and optionally coordinates, on the instance before
 * the request, because these fields are read when the query is built and when the result is
 * mapped. A feature toggle decides where the phone list comes from.
 */
package ru.dratevik.app.common.interactor.pharmacyinfo.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import ru.dratevik.app.GetPharmacyQuery
import ru.dratevik.app.common.android.framework.location.Coordinates
import ru.dratevik.app.common.entity.Phone
import ru.dratevik.app.common.interactor.pharmacyinfo.toggle.PhoneDetailFeature
import ru.dratevik.app.common.mapper.toPhone
import ru.dratevik.app.common.network.graph.PaymentsPharmacy
import ru.dratevik.app.common.network.graph.PharmacyDetailsData
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacies.datasource.TimeWorkMapper
import ru.dratevik.app.type.PharmacyPaymentType
import timber.log.Timber

class PharmacyGraphRemoteSourceBase(
    client: ApolloClient,
    private val phoneDetailFeature: PhoneDetailFeature,
    remoteSourceFacade: BaseRemoteSourceFacade,
    private val timeWorkMapper: TimeWorkMapper
) : BaseGraphRemoteSource<GetPharmacyQuery.Data, PharmacyDetailsData>(
    client,
    remoteSourceFacade
),
    PharmacyGraphRemoteSource {

    /**
     * Builds the query from pharmacyId at call time, so the id must be assigned before the request
     * starts.
     */
    override fun getOperation(): Operation<GetPharmacyQuery.Data> =
        GetPharmacyQuery(id = pharmacyId)

    var pharmacyId: String = ""
    /**
     * When this is null, the mapped distance is null as well.
     */
    var coordinates: Coordinates? = null

    /**
     * Logs only the message, wrapped in a new exception, at info level.
     */
    override fun onRequestError(exception: Exception) {
        val message = exception.message
        Timber.i(Exception(message), "PharmacyGraphRemoteSourceBase")
    }

    override fun mapData(data: GetPharmacyQuery.Data): PharmacyDetailsData {
        val pharmacy = data.pharmacy
        val paymentTypes = pharmacy.paymentTypes
        // With the toggle on, phones come from phoneDetails through toPhone. Otherwise they come
        // from plain strings. In both cases entries with an empty number are dropped, and a null
        // list becomes empty.
        val phones = if (phoneDetailFeature.isEnabled) {
            pharmacy.phoneDetails
                ?.filter { it.phoneDetailFragment.phone.isNotEmpty() }
                ?.map { it.phoneDetailFragment.toPhone() }
                .orEmpty()
        } else {
            pharmacy.phones
                ?.filter { it.isNotEmpty() }
                ?.map { Phone(it) }
                .orEmpty()
        }
        val lat = pharmacy.lat
        val lng = pharmacy.long
        // A payment flag is true only when the list exists and holds that type. A null list makes
        // both flags false.
        val paymentsPharmacy = PaymentsPharmacy(
            card = paymentTypes?.contains(PharmacyPaymentType.card) == true,
            cash = paymentTypes?.contains(PharmacyPaymentType.cash) == true
        )
        val workTime = timeWorkMapper.formatWorkTime(pharmacy.workTimeFragment)
        val metro = pharmacy.metro?.map { it.name }.orEmpty()
        return PharmacyDetailsData(
            name = pharmacy.name,
            address = pharmacy.address,
            phones = phones,
            id = pharmacy.id,
            paymentsPharmacy = paymentsPharmacy,
            isFavorite = pharmacy.isFavorite,
            agentTimeWork = workTime,
            metro = metro,
            lat = lat,
            long = lng,
            distance = coordinates?.distanceToLatLng(lat, lng)
        )
    }
}
