/*
 * Drives the discount-points screen. It loads a paged history of points operations and the user's
 * loyalty balances, and exposes each as a state flow for the UI. refresh resets paging and all
 * state to placeholders, then starts the history load and the loyalty load as two separate
 * coroutines that share one error handler. History rows accumulate in loadedItems, and the whole
 * accumulated list is mapped into adapter rows again on every load. The navigation methods cast
 * the lazily injected router and profile interactor to their base types and emit destinations onto
 * their flows.
 */
package ru.dratevik.app.other.discountpoints

import dagger.Lazy
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.discountpoints.DiscountPointsToHealthCityGame
import ru.dratevik.app.common.android.framework.navigation.discountpoints.DiscountPointsToLoyaltyPharmacyDescription
import ru.dratevik.app.common.android.framework.navigation.discountpoints.DiscountPointsToOldLoyaltyPharmacyDescription
import ru.dratevik.app.common.android.framework.navigation.other.OtherToAboutDiscountsPoints
import ru.dratevik.app.common.android.framework.navigation.profile.toprofile.ToNewProfileNavAction
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.interactor.loyaltyprogram.get.GetActualLoyaltyInfo
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyBalanceTooltip
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyInfoWithBalances
import ru.dratevik.app.common.interactor.product.common.module.PagerIndexed
import ru.dratevik.app.common.interactor.profile.openProfile.OpenProfileInteractor
import ru.dratevik.app.common.interactor.profile.openProfile.OpenProfileInteractorBase
import ru.dratevik.app.common.interactor.profile.openProfile.OpenProfileInteractorRouterBase
import ru.dratevik.app.common.model.formatters.DateUtils
import ru.dratevik.app.common.model.formatters.formatIntPrice
import ru.dratevik.app.other.common.ui.model.loyaltybalance.isTooltipVisible
import ru.dratevik.app.other.common.ui.model.loyaltybalance.toLoyaltyCard
import ru.dratevik.app.other.common.ui.model.loyaltybalance.toPharmacyLoyaltyBalances
import ru.dratevik.app.other.discountpoints.interactor.DiscountPointsHistoryItem
import ru.dratevik.app.other.discountpoints.interactor.GetDiscountPointsHistoryInteractor
import ru.dratevik.app.other.discountpoints.interactor.GetDiscountPointsHistoryInteractorBase
import ru.dratevik.app.other.discountpoints.interactor.gethistory.datasource.DiscountPointsHistoryRemoteSourceBase
import ru.dratevik.app.other.discountpoints.router.DiscountPointsViewModelRouterBase
import ru.dratevik.app.other.game.HealthCityGameBannersToggle
import ru.dratevik.app.other.game.sendBannerClick
import timber.log.Timber
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * router and openProfileInteractor are Lazy, so they are only resolved on the first get() inside a
 * navigation call, never during construction or loading.
 */
internal class DiscountPointsHistoryViewModel(
    private val getDiscountPointsHistory: GetDiscountPointsHistoryInteractor,
    private val getActualLoyaltyInfo: GetActualLoyaltyInfo,
    private val stringProvider: StringProvider,
    private val router: Lazy<DiscountPointsViewModelRouter>,
    private val openProfileInteractor: Lazy<OpenProfileInteractor>,
    val events: DiscountPointsEvents,
    val healthCityGameBannersToggle: HealthCityGameBannersToggle,
    val healthCityBannerDataSource: DiscountPointsHealthCityBannerDataSource,
) : BaseViewModel() {

    /**
     * refresh resets isLoading and isEndReached, and loadPointsHistory updates both after each
     * page. isEndReached becomes true as soon as a page comes back empty.
     */
    var isLoading: Boolean = false
    var isEndReached: Boolean = false
    var isPaging: Boolean = false

    private val mutableBalanceState = MutableStateFlow<LoyaltyBalanceState>(LoyaltyBalanceState.Loading)
    val balanceState = mutableBalanceState.asStateFlow()

    private val mutableLoyaltyCardState = MutableStateFlow<PharmacyLoyaltyCardState>(PharmacyLoyaltyCardState.Not)
    val loyaltyCardState = mutableLoyaltyCardState.asStateFlow()

    /**
     * Four identical placeholder rows. They serve as the initial items state and are shown again
     * by every refresh until the first page arrives.
     */
    private val skeletonItems = List(4) {
        DiscountPointHistorySkeletonData
    }

    /**
     * Starts as skeleton items, so the list shows placeholders before any load runs.
     */
    val mutableItemsState = MutableStateFlow<DiscountPointsState>(DiscountPointsState.Items(skeletonItems))
    val itemsState = mutableItemsState.asStateFlow()

    /**
     * loadPointsHistory uses pager.page as the requested page number, and refresh sets it back to
     * 1.
     */
    val pager: PagerIndexed = PagerIndexed(count = 10)
    /**
     * Holds every row received since the last refresh, in arrival order. Each load maps this whole
     * list, so the items state always shows all pages together.
     */
    val loadedItems = ArrayList<DiscountPointsHistoryItem>()

    /**
     * All resets happen before the two child loads start, so the history load reads page 1 and
     * appends to an empty list. The balance and card states return to Loading and Not until
     * loadLoyaltyInfo replaces them.
     */
    fun refresh() {
        launch {
            isEndReached = false
            isLoading = false
            pager.page = 1
            loadedItems.clear()
            mutableItemsState.value = DiscountPointsState.Items(skeletonItems)
            mutableBalanceState.value = LoyaltyBalanceState.Loading
            mutableLoyaltyCardState.value = PharmacyLoyaltyCardState.Not

            // Each load gets its own launch and handleLoadDataError, so each failure is reported
            // through the same message and log path.
            launch(catchException = ::handleLoadDataError) {
                loadPointsHistory()
            }

            launch(catchException = ::handleLoadDataError) {
                loadLoyaltyInfo()
            }
        }
    }

    /**
     * Shows the loyalty_load_error message and logs the throwable from a new coroutine, then
     * returns false to the launch that caught the error.
     */
    private fun handleLoadDataError(error: Throwable): Boolean {
        launch {
            emitMessageRes(R.string.loyalty_load_error)
            Timber.e(error)
        }
        return false
    }

    /**
     * Only a LoyaltyInfoWithBalances result is used. Any other result produces an empty card list
     * and leaves balanceState untouched.
     */
    suspend fun loadLoyaltyInfo() {
        val loyaltyInfoWithBalances = getActualLoyaltyInfo.getActual() as? LoyaltyInfoWithBalances

        val loyaltyCards = loyaltyInfoWithBalances
            ?.let {
                toPharmacyLoyaltyBalances(
                    ::onBalanceDescClick,
                    stringProvider,
                    it,
                )
            }
            .orEmpty()

        // The card count picks the state. Zero cards gives Not, one card gives Single holding that
        // card, and three cards give Many with the full list.
        when (loyaltyCards.size) {
            0 -> PharmacyLoyaltyCardState.Not
            1 -> PharmacyLoyaltyCardState.Single(loyaltyCards.first())
            else -> PharmacyLoyaltyCardState.Many(loyaltyCards)
        }.let { safeCards ->
            mutableLoyaltyCardState.value = safeCards
        }

        // When no info with balances is available, balanceState is not written, so after a refresh
        // it stays Loading.
        loyaltyInfoWithBalances?.let { info ->
            // LoyaltyProgramType is matched by declaration order; a missing type counts as not available.
            when (info.loyaltyInfo.type?.ordinal) {
                // Ordinal 3 maps to Available and ordinal 2 to NotAvailableMnogoRu. Every other
                // ordinal, and a null type, map to NotAvailable. All three are built from the same
                // toLoyaltyCard result.
                3 -> LoyaltyBalanceState.Available(info.toLoyaltyCard(stringProvider))
                2 -> LoyaltyBalanceState.NotAvailableMnogoRu(info.toLoyaltyCard(stringProvider))
                else -> LoyaltyBalanceState.NotAvailable(info.toLoyaltyCard(stringProvider))
            }.let { state ->
                mutableBalanceState.value = state
            }
        }
    }

    /**
     * Configures the remote source directly by casting the interactor down to its base types, then
     * sets the page number and a page size of 20 before executing. getOrThrow rethrows a failed
     * result, which reaches handleLoadDataError through the launch in refresh.
     */
    suspend fun loadPointsHistory() {
        val page = pager.page

        ((getDiscountPointsHistory as GetDiscountPointsHistoryInteractorBase).remoteSource as DiscountPointsHistoryRemoteSourceBase).apply {
            pageNumber = page
            itemsPerPage = 20
        }.also {
            val httpResultList = it.execute()
            val list = httpResultList.getOrThrow()

            isLoading = false
            // isLoading is cleared only after a successful result. If the result fails, getOrThrow
            // throws before this line and the flags are left as they were.
            isEndReached = list.isEmpty()

            loadedItems.addAll(list)
            // Empty is shown only when nothing has been loaded since the refresh. An empty later
            // page just re-maps the rows already held.
            if (loadedItems.isEmpty()) {
                mutableItemsState.value = DiscountPointsState.Empty
            } else {
                loadedItems
                    .map { item ->
                        val type = item.type
                        val orderId = item.orderID
                        val createdAt = item.createdAt
                        val points = item.points
                        val balanceName = item.balanceName

                        // freeze becomes the secondary date text and message the order line. Every
                        // type branch assigns title and textColor.
                        var freeze: String? = null
                        var textColor: Int
                        var title: String
                        var message: String? = null
                        val amount: String

                        // DiscountPointsType is matched by declaration order.
                        when (type.ordinal) {
                            0 -> {
                                // Converts the time until availableFrom into whole days. For
                                // example, a parsed date 2.5 days ahead gives 2 after truncation,
                                // which formats as accrual text with the plural for 2 days. A past
                                // date, a date less than a day away, or an empty string leaves
                                // freeze null.
                                freeze = item.availableFrom?.takeIf(
                                    String::isNotEmpty,
                                )?.let(DateUtils::parseDate)?.time?.minus(Calendar.getInstance().time.time)?.let {
                                    TimeUnit.MILLISECONDS.toDays(it).toInt()
                                }?.takeIf {
                                    it >= 1
                                }?.let { days ->
                                    stringProvider.getFormattedString(
                                        R.string.formatted_accrual_points,
                                        stringProvider.getOrderPlural(
                                            R.plurals.plurals_expiration_days,
                                            days,
                                            days,
                                        ),
                                    )
                                }

                                textColor = R.color.gray_2
                                title = stringProvider.getString(R.string.accrual)
                            }

                            3 -> {
                                title = stringProvider.getString(R.string.combustion)
                                textColor = R.color.red_error
                            }

                            4 -> {
                                title = stringProvider.getString(R.string.refund)
                                textColor = R.color.green_neon
                            }

                            2 -> {
                                title = stringProvider.getString(R.string.writeOff)
                                textColor = R.color.red_error
                            }

                            5 -> {
                                title = stringProvider.getString(R.string.cancel)
                                textColor = R.color.red_error
                            }

                            1 -> {
                                title = stringProvider.getString(R.string.accrual)
                                textColor = R.color.green_neon
                            }

                            else -> throw NoWhenBranchMatchedException()
                        }

                        // Ordinals 0, 1 and 4 show the points with the plus format, and ordinals
                        // 2, 3 and 5 with the minus format.
                        amount = when (type.ordinal) {
                            0, 1, 4,
                            -> stringProvider.getFormattedString(R.string.plus_operation, points.formatIntPrice())

                            2, 3, 5,
                            -> stringProvider.getFormattedString(R.string.minus_operation, points.formatIntPrice())

                            else -> throw NoWhenBranchMatchedException()
                        }

                        // For ordinals 1 and 4, a non-empty expiration replaces freeze with a
                        // will_burn date text. Ordinal 0 keeps its availableFrom countdown.
                        if (type.ordinal == 1 || type.ordinal == 4) {
                            item.expiration?.takeIf {
                                it.isNotEmpty()
                            }?.let {
                                freeze = stringProvider.getFormattedString(
                                    R.string.will_burn,
                                    DateUtils.formatDateDotted(it),
                                )
                            }
                        }

                        val date = DateUtils.formatDateDotted(createdAt)

                        // DiscountPointsOrderType is matched by declaration order.
                        when (item.orderType.ordinal) {
                            2 -> {}
                            // For ordinal 0, the order number line appears only when orderId is
                            // non-empty. Ordinal 1 gets the fixed pharmacy_order text, and ordinal
                            // 2 leaves message null.
                            0 -> {
                                orderId?.takeIf(String::isNotEmpty)?.let {
                                    stringProvider.getFormattedString(R.string.order_num, it)
                                }?.let {
                                    message = it
                                }
                            }

                            1 -> {
                                message = stringProvider.getString(R.string.pharmacy_order)
                            }

                            else -> throw NoWhenBranchMatchedException()
                        }

                        // A comma is appended to the balance name only when a non-empty freeze
                        // text follows it in the row.
                        var balanceNameText = balanceName
                        if (!freeze.isNullOrEmpty()) {
                            balanceNameText += ","
                        }

                        // The row id is orderId when it is non-null, even if it is empty.
                        // Otherwise it is createdAt, points, balanceName and the type name joined
                        // as a string. Rows sharing one orderId therefore get the same id.
                        DiscountPointsHistoryAdapterData(
                            pointsDiffColor = textColor,
                            pointsDiff = amount,
                            header = title,
                            date = date,
                            order = message,
                            balance = balanceNameText,
                            actionDate = freeze,
                            id = orderId ?: (createdAt + points + balanceName + type.name),
                        )
                    }.also {
                        // The freshly mapped list replaces the previous items state as a whole.
                        mutableItemsState.value = DiscountPointsState.Items(it)
                    }
            }
        }
    }

    /**
     * Passed as the click callback into toPharmacyLoyaltyBalances. It does nothing unless
     * isTooltipVisible is true for the tooltip.
     */
    private fun onBalanceDescClick(tooltip: LoyaltyBalanceTooltip?) {
        if (!tooltip.isTooltipVisible()) return

        launch {
            val viewModelRouter = router.get() as DiscountPointsViewModelRouterBase
            val safeTooltip = tooltip!!
            // When the redesign toggle is on, the new description destination is emitted,
            // otherwise the old one. Both carry the tooltip's link and text.
            viewModelRouter.navigationEvents.emit(
                if (viewModelRouter.loyaltyBalancesRedesignToggle.isEnabled) DiscountPointsToLoyaltyPharmacyDescription(
                    safeTooltip.link,
                    safeTooltip.text,
                ) else DiscountPointsToOldLoyaltyPharmacyDescription(
                    safeTooltip.link,
                    safeTooltip.text,
                ),
            )
        }
    }

    /**
     * Emits the about-discount-points destination on the router's navigation flow.
     */
    fun openAboutLoyalty() {
        launch {
            (router.get() as DiscountPointsViewModelRouterBase).navigationEvents.emit(OtherToAboutDiscountsPoints())
        }
    }

    /**
     * Sends the banner click with the loyalty_page source before navigating. A null
     * userSettingsHelper counts as logged out.
     */
    fun openHealthCityGame() {
        launch {
            val discountPointsEvents = events as DiscountPointsEventsImpl
            discountPointsEvents.appMetrica.sendBannerClick(
                "loyalty_page",
                discountPointsEvents.userSettingsHelper?.isLoggedIn() == true,
            )
            (router.get() as DiscountPointsViewModelRouterBase).navigationEvents.emit(DiscountPointsToHealthCityGame)
        }
    }

    /**
     * Emits the new-profile action onto the profile router's navigation flow, which is cast to
     * MutableSharedFlow<Any> so it can be emitted to directly.
     */
    fun openProfile() {
        launch {
            (((openProfileInteractor.get() as OpenProfileInteractorBase).openProfileInteractorRouter as OpenProfileInteractorRouterBase)
                .navigationFlow as MutableSharedFlow<Any>)
                .emit(ToNewProfileNavAction())
        }
    }
}
