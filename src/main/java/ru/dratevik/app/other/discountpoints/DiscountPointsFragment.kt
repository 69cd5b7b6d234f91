/*
 * Builds the discount points screen: a loyalty card summary, a paged points history list, a
 * horizontal list of pharmacy loyalty cards and an optional health city game banner. Data comes
 * from three view model flows, balanceState, itemsState and loyaltyCardState, which are collected
 * against the view lifecycle into observers and adapters. The history is refreshed once in
 * onCreate, before any view exists, and onViewCreated then wires the listeners and collectors.
 * Paging state (isLoading, pager.page, loadedItems, isEndReached) lives in the view model, and the
 * scroll listener changes it directly.
 */
package ru.dratevik.app.other.discountpoints

import android.os.Bundle
import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.custombar.SimpleToolBarAndBackBar
import ru.dratevik.app.common.android.ui.flow.launchWhenCreated
import ru.dratevik.app.common.android.ui.view.recyclerview.RvHorizontalScrollHelper
import ru.dratevik.app.common.android.ui.view.recyclerview.getItemPaddingsDefaultHorizontal
import ru.dratevik.app.common.android.ui.view.setTextOrHide
import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacadeBase
import ru.dratevik.app.databinding.FragmentDiscountPointsHistoryBinding
import ru.dratevik.app.other.common.adapter.PharmacyLoyaltyCardAdapter
import ru.dratevik.app.other.common.ui.model.loyaltybalance.LoyaltyCardData
import ru.dratevik.app.other.common.ui.model.loyaltybalance.PharmacyLoyaltyBalanceData
import ru.dratevik.app.other.game.sendBannerClose
import ru.dratevik.app.other.game.sendBannerView

@AndroidEntryPoint
class DiscountPointsFragment :
    Hilt_DiscountPointsFragment<FragmentDiscountPointsHistoryBinding>(FragmentDiscountPointsHistoryBinding::inflate) {

    internal val historyViewModel: DiscountPointsHistoryViewModel by viewModels()
    val historyAdapter = DiscountPointsHistoryAdapter()

    /**
     * Shows the card and fills it from data. A row is visible only when its date is non-null. If
     * noEvents is true but burnDate is null, the burn container stays hidden, so the x2 text is
     * never seen.
     */
    fun bindLoyaltyCard(data: LoyaltyCardData) {
        binding.loyaltyCardContainer.loyaltyCard.isVisible = true

        val loyaltyCardViews = binding.loyaltyCardContainer

        val balance = data.balance
        val burnDate = data.burnDate

        loyaltyCardViews.loyaltyPoints.text = balance
        loyaltyCardViews.willAddContainer.isVisible = data.accrualDate != null
        loyaltyCardViews.willBurnContainer.isVisible = burnDate != null
        loyaltyCardViews.pointsWillBurn.text = data.willBurn
        loyaltyCardViews.pointsWillAdd.text = data.willAccrual
        loyaltyCardViews.willBurn.text =
            if (data.noEvents) getString(R.string.zdc_points_x2) else burnDate

        loyaltyCardViews.willAdd.setTextOrHide(data.accrualDate)
    }

    /**
     * With true, the card is hidden and the skeleton shown. With false, the card is shown and the
     * skeleton hidden.
     */
    fun toggleEmptyState(enableShimmer: Boolean) {
        binding.loyaltyCardContainer.loyaltyCard.isGone = enableShimmer
        binding.loyaltyCardContainer.skeletonLoyalty.isVisible = enableShimmer
    }

    /**
     * Runs once per fragment instance, so coming back from the back stack rebuilds the view
     * without loading the history again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        historyViewModel.refresh()
    }

    override fun onStart() {
        super.onStart()
        // Set on every start, so the title comes back after another screen has replaced the bar.
        setUiBar(SimpleToolBarAndBackBar(titleRes = R.string.title_discount_history))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {

            loyaltyCardContainer.aboutText.isVisible = true
            loyaltyCardContainer.moreArrow.isVisible = false

            loyaltyCardContainer.root.setOnClickListener {
                findNavController().navigate(HistoryPointsFragmentDirections.actionDiscountPointsHistoryToLoyaltyCardInfo())
            }

            mnogoRuWarningContainer.setOnClickListener {
                findNavController().navigate(HistoryPointsFragmentDirections.actionHistoryFragmentToMnogoRuIntegration())
            }

            historyViewModel.balanceState
                .launchWhenCreated(viewLifecycleOwner, DiscountPointsStateObserver(this@DiscountPointsFragment, 0))

            pointsHistoryList.adapter = historyAdapter
            pointsHistoryList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // The list must use a LinearLayoutManager, or this cast throws.
                    val layoutManager = binding.pointsHistoryList.layoutManager as LinearLayoutManager

                    with(historyViewModel) {
                        val visibleItemCount: Int = layoutManager.childCount
                        // Adding 1 turns the last visible position into a count. For example,
                        // itemCount 20 with last position 14 gives 15, so 5 items remain; with 6
                        // children on screen, 5 <= 6 and paging may start.
                        val pastVisibleItem: Int = layoutManager.findLastVisibleItemPosition() + 1

                        //do pagination.. i.e. fetch new data if end of the list reached
                        if (layoutManager.itemCount - pastVisibleItem <= visibleItemCount && !isLoading && dy > 0) {
                            if (loadedItems.isNotEmpty() && !isEndReached) {
                                // Set before the launch, so later onScrolled calls skip paging
                                // while it stays true.
                                isLoading = true

                                pager.page++

                                mutableItemsState.run {
                                    val items = value

                                    // The loader row is added only when the state already holds
                                    // Items; the page still advances and the load still starts in
                                    // other states.
                                    if (items is DiscountPointsState.Items)
                                        // Builds a new list instead of changing the old one, so
                                        // the state gets a new value that ends with the loader
                                        // row.
                                        value = items.data.toMutableList().apply {
                                            add(DiscountPointsHistoryLoader)
                                        }.let { DiscountPointsState.Items(it) }
                                }

                                launch { loadPointsHistory() }
                            }
                        }
                    }
                }
            })

            historyViewModel.itemsState
                .launchWhenCreated(viewLifecycleOwner, DiscountPointsStateObserver(this@DiscountPointsFragment, 1))

            swipeRefreshLayout.setOnRefreshListener(DiscountPointsRefreshListener(this@DiscountPointsFragment))
            // a pull refreshes only with the card block shown whole and the history at its top
            val appBar = root.findViewById<View>(R.id.pointsHistoryAppBar)!!
            // Returning true tells SwipeRefreshLayout that the child can still scroll up, which
            // blocks the pull.
            swipeRefreshLayout.setOnChildScrollUpCallback { _, _ -> appBar.top < 0 || pointsHistoryList.canScrollVertically(-1) }

            val pharmacyLoyaltyCardAdapter = PharmacyLoyaltyCardAdapter()
            val scrollHelper = RvHorizontalScrollHelper().apply {
                attach(pharmacyLoyaltyCardContainer.pharmacyLoyaltyCardList, lifecycle)
            }

            pharmacyLoyaltyCardContainer.pharmacyLoyaltyCardList.addItemDecoration(getItemPaddingsDefaultHorizontal(context))
            pharmacyLoyaltyCardContainer.pharmacyLoyaltyCardList.adapter = pharmacyLoyaltyCardAdapter

            historyViewModel.loyaltyCardState.launchWhenCreated(viewLifecycleOwner) {
                // Shown again on each emission, so a later Single or Many after Not brings the
                // list back.
                pharmacyLoyaltyCardContainer.pharmacyLoyaltyCardList.isVisible = true
                when (it) {
                    PharmacyLoyaltyCardState.Not -> {
                        // No pharmacy balances: the card list is hidden.
                        pharmacyLoyaltyCardContainer.pharmacyLoyaltyCardList.isGone = true
                    }
                    is PharmacyLoyaltyCardState.Single -> pharmacyLoyaltyCardAdapter.submitList(listOf(it.data))
                    is PharmacyLoyaltyCardState.Many -> pharmacyLoyaltyCardAdapter.submitList(it.data.filterIsInstance<PharmacyLoyaltyBalanceData>())
                }
            }

            healthCityGameBanner.apply {
                // Shown only when the feature toggle is on and the closed flag has not been
                // stored; a missing key reads as false.
                visibility =
                    if (!historyViewModel.healthCityGameBannersToggle.isEnabled ||
                        ((historyViewModel.healthCityBannerDataSource as DiscountPointsHealthCityBannerDataSourceImpl).sharedPreferences as SharedPreferencesFacadeBase)
                            .sharedPref.getBoolean("DISCOUNT_POINTS_HEALTH_CITY_BANNER_CLOSED", false)
                    )
                        View.GONE else View.VISIBLE
                if (visibility == View.VISIBLE) {
                    // Report the banner view only once per view model
                    doOnPreDraw {
                        with(historyViewModel) {
                            if (!isPaging) {
                                isPaging = true
                                (events as DiscountPointsEventsImpl).appMetrica.sendBannerView("loyalty_page")
                            }
                        }
                    }

                    setOnClickListener {
                        historyViewModel.openHealthCityGame()
                    }

                    healthCityGameBannerClose.setOnClickListener {
                        (historyViewModel.events as DiscountPointsEventsImpl).appMetrica.sendBannerClose("loyalty_page")
                        ((historyViewModel.healthCityBannerDataSource as DiscountPointsHealthCityBannerDataSourceImpl).sharedPreferences as SharedPreferencesFacadeBase)
                            .sharedPref.edit().putBoolean("DISCOUNT_POINTS_HEALTH_CITY_BANNER_CLOSED", true).apply()
                        // Hides the banner and keeps it closed on later visits.
                        healthCityGameBanner.isVisible = false
                    }
                }
            }
        }
        observeViewModel(historyViewModel)
    }
}
