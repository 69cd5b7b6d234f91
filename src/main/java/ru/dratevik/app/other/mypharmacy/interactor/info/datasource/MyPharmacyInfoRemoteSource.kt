/*
 * Fetches a single pharmacy over GraphQL and maps it into MyPharmacyInfo. The caller sets
 * pharmacyId and location first, because getOperation reads the id and mapData reads the location.
 * Mapping formats the work time and computes the distance from the stored location. It also picks
 * the phone list by feature flag and keeps only the payment types the screen shows.
 */
package ru.dratevik.app.other.mypharmacy.interactor.info.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import ru.dratevik.app.GetPharmacyQuery
import ru.dratevik.app.common.android.framework.location.Coordinates
import ru.dratevik.app.common.entity.Phone
import ru.dratevik.app.common.interactor.pharmacyinfo.toggle.PhoneDetailFeature
import ru.dratevik.app.common.mapper.toPhone
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.other.mypharmacy.interactor.info.MyPharmacyInfo
import ru.dratevik.app.other.mypharmacy.interactor.info.MyPharmacyInfoDataSource
import ru.dratevik.app.purchase.common.interactor.BasePurchaseGraphRemoteSource
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacies.datasource.TimeWorkMapper
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacies.datasource.TimeWorkMapperImpl
import ru.dratevik.app.type.PharmacyPaymentType
import timber.log.Timber

internal class MyPharmacyInfoRemoteSource(
    client: ApolloClient,
    private val phoneDetailFeature: PhoneDetailFeature,
    facade: BaseRemoteSourceFacade,
    private val timeWorkMapper: TimeWorkMapper
) : BasePurchaseGraphRemoteSource<GetPharmacyQuery.Data, MyPharmacyInfo>(client, facade),
    MyPharmacyInfoDataSource {

    /**
     * Stays null unless the caller sets it, and then mapData yields a null distance.
     */
    var location: Coordinates? = null
    /**
     * Read by getOperation, so it must be set before each request.
     */
    var pharmacyId = ""

    override fun getOperation(): Operation<GetPharmacyQuery.Data> =
        GetPharmacyQuery(pharmacyId)

    /**
     * Logs only the message of e, wrapped in a new exception, at info level.
     */
    override fun onRequestError(e: Exception) {
        Timber.i(Exception(e.message), "MyPharmacyInfoRemoteSource")
    }

    override fun mapData(data: GetPharmacyQuery.Data): MyPharmacyInfo =
        data.pharmacy.let { pharmacy ->
            val pickUpWorkTime = (timeWorkMapper as TimeWorkMapperImpl)
                .formatWorkTime(pharmacy.workTimeFragment)
            val distance = location?.distanceToLatLng(pharmacy.lat, pharmacy.long)
            // With the phone detail feature on, phoneDetails entries with an empty phone are
            // dropped and the rest go through toPhone. Otherwise the plain phone strings are used,
            // so ["", "123"] gives one Phone. A null list gives an empty one either way.
            val phones = when {
                phoneDetailFeature.isEnabled ->
                    pharmacy.phoneDetails?.filter {
                        it.phoneDetailFragment.phone.isNotEmpty()
                    }?.map {
                        it.phoneDetailFragment.toPhone()
                    } ?: emptyList()
                else -> pharmacy.phones?.mapNotNull {
                    if (it.isNotEmpty()) Phone(it) else null
                } ?: emptyList()
            }
            // Only cash, card and pharmacy payment are shown. Other types are dropped, and a null
            // list gives an empty one. Any other type falls to the else branch.
            val paymentTypes = pharmacy.paymentTypes?.mapNotNull {
                when (it) {
                    PharmacyPaymentType.cash -> MyPharmacyInfo.MyPharmacyPayType.CashPayOption
                    PharmacyPaymentType.card -> MyPharmacyInfo.MyPharmacyPayType.CardPayOption
                    PharmacyPaymentType.pharmacy -> MyPharmacyInfo.MyPharmacyPayType.PharmacyOption
                    else -> null
                }
            } ?: emptyList()
            // isFavorite here is the server's flag; the interactor replaces it with the value from
            // the favorites cache.
            MyPharmacyInfo(
                pharmacy.name,
                pharmacy.address,
                phones,
                pharmacy.id,
                paymentTypes,
                pharmacy.isFavorite,
                pickUpWorkTime,
                distance,
                pharmacy.lat,
                pharmacy.long
            )
    }
}
