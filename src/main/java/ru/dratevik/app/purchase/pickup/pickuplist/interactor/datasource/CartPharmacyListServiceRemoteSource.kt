/*
 * Loads one page of pharmacies for the cart's pickup list over GraphQL and turns the response into
 * list items, filter chips and a total. The caller sets pager and filterToggles first. request()
 * then builds the query from them plus the user's region and city. mapData() converts the result,
 * using the injected mapper for chips, and buildWorkingHours() collapses each pharmacy's per-day
 * hours into short text lines that group days sharing the same times.
 */
package ru.dratevik.app.purchase.pickup.pickuplist.interactor.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional

import ru.dratevik.app.CartPharmacyListQuery
import ru.dratevik.app.common.interactor.product.common.module.PagerIndexed
import ru.dratevik.app.common.model.formatters.format
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.fragment.ItemPharmacy
import ru.dratevik.app.main.fragment.main.adapter.product.ProductAdapterValue
import ru.dratevik.app.purchase.common.interactor.BasePurchaseGraphRemoteSource
import ru.dratevik.app.purchase.pickup.choosepharmacydialogmulti.model.PharmacyOption
import ru.dratevik.app.purchase.pickup.common.model.FiltersPharmacyPickupTotal
import ru.dratevik.app.purchase.pickup.pickuplist.interactor.CartPharmacyListServiceDataSource
import ru.dratevik.app.purchase.pickup.pickuplist.interactor.PharmacyInfoFromList
import ru.dratevik.app.purchase.pickup.pickuplist.interactor.PharmacyItem
import ru.dratevik.app.purchase.pickup.pickuplist.interactor.PharmacySearchListData
import ru.dratevik.app.purchase.pickup.pickuplist.interactor.datasource.mapper.PharmacyListMapperService
import ru.dratevik.app.type.CartPharmacyListInput
import ru.dratevik.app.type.NewPaginator
import ru.dratevik.app.type.PharmacyPaymentType
import ru.dratevik.app.type.PharmacySearch
import ru.dratevik.app.type.SearchFilterToggle
import ru.dratevik.app.type.SearchFilters

import timber.log.Timber

class CartPharmacyListServiceRemoteSource(
    private val mapper: PharmacyListMapperService,
    client: ApolloClient,
    facade: BaseRemoteSourceFacade
) : BasePurchaseGraphRemoteSource<CartPharmacyListQuery.Data, PharmacySearchListData>(client, facade),
    CartPharmacyListServiceDataSource {

    /**
     * Paging window and toggle names for the next request. The interactor writes both before each
     * execute() and request() reads them, so values persist until overwritten.
     */
    var pager = PagerIndexed(null)
    var filterToggles: List<String>? = null

    override fun request(): Operation<CartPharmacyListQuery.Data> {
        /**
         * Задаем запрос на обновленный список аптек у интернет сервиса
         */
        val toggles = ArrayList<SearchFilterToggle>()
        // Each toggle name becomes a SearchFilterToggle. A null or empty list leaves toggles
        // empty, and the field is then sent as Optional.Absent instead of an empty list.
        filterToggles?.forEach { toggles.add(SearchFilterToggle(it)) }

        val settings = userSettingsHelper as UserSettingsHelper
        // Region and city come from user settings, and the paginator always sends both offset and
        // limit from the current pager.
        val input = CartPharmacyListInput(
            settings.getRegion().format(ProductAdapterValue(8)),
            settings.getCity(),
            search = PharmacySearch(
                filters = Optional.Present(
                    SearchFilters(
                        toggles = if (toggles.isNotEmpty()) Optional.Present(toggles) else Optional.Absent,
                    )
                ),
            ),
            pager = Optional.Present( NewPaginator(
                offset = Optional.Present(pager.offset),
                limit = Optional.Present(pager.limit)
            ) )
        )

        return CartPharmacyListQuery(input = input)
    }

    override fun onError(e: Exception) {
        Timber.w(Exception(e.message), "CartPharmacyListServiceRemoteSource")
    }

    override fun mapData(data: CartPharmacyListQuery.Data): PharmacySearchListData {
        // Items, filter chips and total are all filled inside one apply block over the response;
        // the vals are assigned there once and returned together.
        val items = arrayListOf<PharmacyItem>()
        val filtersPharmacyPickupTotal: FiltersPharmacyPickupTotal
        val totalCount: Int
        data!!.cartPharmacyList.apply {

            // Each entry's nested pharmacy fragment becomes one mini-info item in response order;
            // iconUrl is not set, so it keeps its null default.
            cartPharmacyList.forEach { it ->
                it.pharmacy.pharmacy.apply {
                    // Each payment flag is true only if paymentsTypes contains that type; a null
                    // list yields false for all five, while availability is copied as is.
                    items.add(
                        PharmacyItem.PharmacyItemListMiniInfo(
                            PharmacyInfoFromList(
                                pharmacyId = pharmacyId,
                                pharmacyName = pharmacyName,
                                isFavorite = isFavorite,
                                addressPharmacy = addressPharmacy,
                                workTime = this.workTime.buildWorkingHours(),
                                latitude = latitude,
                                longitude = longitude,
                                isFromLastOrder = isFromLastOrder,
                                phonePharmacy = this.phonePharmacy?.toString(),
                                pharmacyOption = PharmacyOption(
                                    paymentsTypes?.any { it == PharmacyPaymentType.card } ?: false,
                                    paymentsTypes?.any { it == PharmacyPaymentType.cash } ?: false,
                                    isAvailable,
                                    paymentsTypes?.any { it == PharmacyPaymentType.online } ?: false,
                                    paymentsTypes?.any { it == PharmacyPaymentType.onlineBooking } ?: false,
                                    paymentsTypes?.any { it == PharmacyPaymentType.onlinePickup } ?: false,
                                ),
                            )
                        )
                    )
                }
            }
            // Every toggle in the response filters is mapped to a chip with the whole response as
            // context; collecting into a Set drops chips that compare equal.
            filtersPharmacyPickupTotal = FiltersPharmacyPickupTotal(
                pharmacyPaymentTypes = filters.filters.toggles.asSequence()
                    .map { mapper.mapToFilterLabelChip(it, data) }
                    .toSet(),
            )
            // The total is the response's own count, not items.size, which covers only this page.
            totalCount = this.totalCount
        }
        return PharmacySearchListData(
            items = items,
            filtersPharmacyPickupTotal = filtersPharmacyPickupTotal,
            totalCount = totalCount
        )
    }

    /**
     * Собирает текстовое описание режима работы аптеки по дням недели
     */
    private fun List<ItemPharmacy.WorkingHour>?.buildWorkingHours(): String? {
        // A null list gives null, whereas an empty list or one with fewer than five days skips the
        // block and gives an empty string.
        if (this == null) {
            return null
        }
        val hours = toMutableList()
        var result = ""
        val emptyHour = ItemPharmacy.WorkingHour("", "", "")
        if (hours.isNotEmpty() && hours.size >= 5) {
            // Недостающие выходные дни дополняются пустыми
            if (hours.size == 5) {
                hours.add(emptyHour)
            }
            // This check runs after the one above, so a five-day list that just became six also
            // gains a seventh empty day; either short form ends with seven entries.
            if (hours.size == 6) {
                hours.add(emptyHour)
            }
            // Последний день с тем же временем работы, что и первый
            var sameAsFirst = 0
            // Keeps the last index of the unbroken run of days whose times equal day 0.
            // A list longer than seven can give an index above 6, which matches no branch and
            // returns an empty string.
            for (day in 1 until hours.size) {
                // Example: Mon–Fri 09:00–21:00, Sat 10:00–18:00 and Sun empty stop the loop at day
                // 5, leaving sameAsFirst at 4.
                if (hours[0].timeFrom == hours[day].timeFrom && hours[0].timeTo == hours[day].timeTo) {
                    sameAsFirst = day
                } else {
                    break
                }
            }
            // Only 4, 5 and 6 produce text; a value below 4, where an early weekday already
            // differs from day 0, leaves the result empty.
            when (sameAsFirst) {
                6 -> {
                    result = "ежедневно с ${hours[0].timeFrom} до ${hours[0].timeTo}"
                }
                5 -> {
                    // Days 0–5 match and Sunday differs; a Sunday with both times empty is shown
                    // as a day off, otherwise with its own hours.
                    val sunday = if (hours[6].timeTo.isEmpty() && hours[6].timeFrom.isEmpty()) {
                        "вс выходной"
                    } else {
                        "вс с ${hours[6].timeFrom} до ${hours[6].timeTo}"
                    }
                    result = "пн-сб с ${hours[0].timeFrom} до ${hours[0].timeTo}\n" + sunday
                }
                4 -> {
                    // Days 0–4 match. Saturday and Sunday are joined into one line when they share
                    // times, which includes both being empty, as after padding a five-day list.
                    if (hours[5].timeFrom == hours[6].timeFrom && hours[5].timeTo == hours[6].timeTo) {
                        val weekend = if (hours[6].timeTo.isEmpty() && hours[6].timeFrom.isEmpty()) {
                            "сб-вс выходной"
                        } else {
                            "сб-вс с ${hours[5].timeFrom} до ${hours[5].timeTo}"
                        }
                        // Example: five entries of 09:00–21:00 are padded with two empty days,
                        // sameAsFirst is 4, and the result is a weekday line followed by a
                        // weekend-off line.
                        result = "пн-пт с ${hours[0].timeFrom} до ${hours[0].timeTo}\n" + weekend
                    } else if (hours[6].timeFrom.isEmpty() && hours[6].timeTo.isEmpty()) {
                        // Saturday has its own hours and Sunday is empty, so three lines are built
                        // with Sunday marked as a day off.
                        result = "пн-пт с ${hours[0].timeFrom} до ${hours[0].timeTo}" +
                            "\nсб с ${hours[5].timeFrom} до ${hours[5].timeTo}" +
                            "\nвс выходной"
                    } else {
                        result = "пн-пт с ${hours[0].timeFrom} до ${hours[0].timeTo}" +
                            "\nсб с ${hours[5].timeFrom} до ${hours[5].timeTo}" +
                            "\nвс с ${hours[6].timeFrom} до ${hours[6].timeTo}"
                    }
                }
            }
        }
        return result
    }
}
