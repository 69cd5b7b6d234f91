/*
 * Fetches one page of cart pharmacies with a GraphQL query and maps the response into list items.
 * loadPharmacies stores the search text, filter ids and pager in mutable fields and then runs the
 * request. getOperation builds the query input from those fields plus the card id and region code
 * from the inherited user settings helper. mapData turns the response into items, filter toggles
 * and a total, and loadPharmacies passes only the items back to its caller.
 */
package ru.dratevik.app.purchase.pickup.common.interactor.pharmacieslist.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import ru.dratevik.app.CartPharmacyListQuery
import ru.dratevik.app.common.interactor.product.common.module.PagerIndexed
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.fragment.ItemPharmacy
import ru.dratevik.app.purchase.common.interactor.BasePurchaseGraphRemoteSource
import ru.dratevik.app.purchase.pickup.choosepharmacydialogmulti.model.PharmacyOption
import ru.dratevik.app.purchase.pickup.common.interactor.model.FiltersPharmacyPickupTotal
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacies.datasource.TimeWorkMapperImpl
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacieslist.CartPharmacyListServiceDataSource
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacieslist.PharmacyInfoFromList
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacieslist.PharmacyItem
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacieslist.PharmacySearchListData
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacieslist.datasource.mapper.PharmacyListMapperService
import ru.dratevik.app.type.CartPharmacyListInput
import ru.dratevik.app.type.NewPaginator
import ru.dratevik.app.type.PharmacyPaymentType
import ru.dratevik.app.type.PharmacySearch
import ru.dratevik.app.type.SearchFilterToggle
import ru.dratevik.app.type.SearchFilters
import timber.log.Timber

class CartPharmacyListServiceRemoteSource(
    private val mapperService: PharmacyListMapperService,
    client: ApolloClient,
    facade: BaseRemoteSourceFacade
): BasePurchaseGraphRemoteSource<CartPharmacyListQuery.Data, PharmacySearchListData>(client, facade), CartPharmacyListServiceDataSource {

    /**
     * Filter ids sent as toggles; null is handled like an empty list, and either way no toggles
     * are sent.
     */
    var searchFilters: ArrayList<String>? = null

    /**
     * Supplies the page and count for the paginator; loadPharmacies replaces it on each call.
     */
    var pager: PagerIndexed = PagerIndexed()

    /**
     * Search text; null or empty sends no search.
     */
    var query: String? = null

    /**
     * Example: filters ["a", "b"], query "" and page 2 give two toggles, an absent search text,
     * and a paginator with page 2 and the pager's count.
     */
    override fun getOperation(): Operation<CartPharmacyListQuery.Data> {
            val searchFiltersNullable = searchFilters
            val filters = mutableListOf<SearchFilterToggle>()

            searchFiltersNullable?.let {
                for (searchFilter in searchFiltersNullable) {
                    filters.add(SearchFilterToggle(searchFilter))
                }
            }

            // The inherited helper is cast to UserSettingsHelper to read the card id, so a helper
            // of another type makes this cast throw.
            val cardId = (userSettingsHelper as UserSettingsHelper).getCardId()
            // The filters object is always present, but its toggles are absent when no filter ids
            // were given; page and count are both always sent.
            val param = CartPharmacyListInput(
                id = if (cardId.isEmpty()) "" else cardId,
                regionId = userSettingsHelper.getRegionCode(),
                search = PharmacySearch(
                    search = Optional.presentIfNotNull(query?.takeIf { it.isNotEmpty() }),
                    filters = Optional.Present(
                        SearchFilters(
                            toggles = if (filters.isNotEmpty()) Optional.Present(filters)
                            else Optional.Absent
                        )
                    )
                ),
                paginator = Optional.Present(
                    NewPaginator(
                        Optional.Present(pager.page),
                        Optional.Present(pager.count)
                    )
                )
            )

            return CartPharmacyListQuery(param)
        }

    /**
     * ArrayList(filterIds) copies the list, so later changes to the caller's list do not alter the
     * stored filters.
     */
    override suspend fun loadPharmacies(query: String?, filterIds: List<String>, pager: PagerIndexed): List<PharmacyItem> {
        // The request is built from these fields, so they are set before execute.
        this.query = query
        searchFilters = ArrayList(filterIds)
        this.pager = pager
        // Only the items reach callers; the total and the filter toggles built by mapData are
        // dropped here.
        return execute().getOrThrow().items
    }

    /**
     * Errors are logged at info level with only the message, wrapped in a new Exception and tagged
     * with this class name.
     */
    override fun onRequestError(e: Exception) {
        Timber.i(Exception(e.message), "CartPharmacyListServiceRemoteSource")
    }

    /**
     * Builds one PharmacyItemListMiniInfo for each response item, keeping the response order.
     */
    override fun mapData(data: CartPharmacyListQuery.Data): PharmacySearchListData {
        val cartData = data as CartPharmacyListQuery.Data
        val cartPharmacyList = cartData.cartPharmacyList

        val items = cartPharmacyList.items.mapTo(ArrayList<PharmacyItem>()) { item ->
            val pharmacy: ItemPharmacy = item.pharmacy.itemPharmacy
            // The mapper's time-work mapper is cast to TimeWorkMapperImpl to format the
            // working-hours fragment.
            val workTime = (mapperService.timeWorkMapper as TimeWorkMapperImpl).formatWorkTime(pharmacy.workTimeFragment)
            // Null payment types make every payment flag false, while double points comes from the
            // pharmacy itself. Example: [card, online] sets the first and fifth arguments true.
            val paymentTypes = pharmacy.paymentTypes

            // Available payment options are derived from the pharmacy's payment types
            val option = PharmacyOption(
                paymentTypes?.any { it == PharmacyPaymentType.card } ?: false,
                paymentTypes?.any { it == PharmacyPaymentType.cash } ?: false,
                paymentTypes?.any { it == PharmacyPaymentType.pharmacy } ?: false,
                pharmacy.isDoublePoints,
                paymentTypes?.any { it == PharmacyPaymentType.online } ?: false,
                paymentTypes?.any { it == PharmacyPaymentType.onlineBooking } ?: false,
                paymentTypes?.any { it == PharmacyPaymentType.onlinePickup } ?: false
            )

            // iconUrl is not set and stays null; phones are turned into a string with toString,
            // and a null phones value stays null.
            PharmacyItem.PharmacyItemListMiniInfo(
                PharmacyInfoFromList(
                    pharmacyId = pharmacy.id,
                    pharmacyName = pharmacy.name,
                    addressPharmacy = pharmacy.address,
                    phonePharmacy = pharmacy.phones?.toString(),
                    isFromLastOrder = pharmacy.isFromLastOrder,
                    isFavorite = pharmacy.isFavorite,
                    latitude = pharmacy.lat,
                    longitude = pharmacy.long,
                    workTime = workTime,
                    pharmacyOption = option
                )
            )
        }

        // Each response toggle becomes a ToggleFilter marked available; collecting into a set
        // drops entries that compare equal.
        val filters = cartPharmacyList.filters.filterPickup.toggles.asSequence()
            .map { filter -> FiltersPharmacyPickupTotal.ToggleFilter(id = filter.id, title = filter.title, isAvailable = true) }
            .toSet()

        // The total comes from the response's total field, not from the number of items mapped
        // here.
        return PharmacySearchListData(
            items,
            FiltersPharmacyPickupTotal(filters),
            cartPharmacyList.total
        )
    }
}
