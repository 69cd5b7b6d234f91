/*
 * Builds the "other" menu screen from a single shared view binding. onCreate registers two
 * fragment-result listeners and onStart sets the screen's UI bar. onViewCreated connects each
 * ViewModel flow to an observer object that gets a binding or the fragment plus a small index, and
 * attaches index-keyed click listeners to the menu rows. Some sections are shown or hidden once,
 * from ViewModel flags, when the view is created. A scroll listener reports the game banner as
 * viewed, and two public helpers hide or toggle the loyalty sections.
 */
package ru.dratevik.app.other.menu

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewTreeObserver
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import dagger.hilt.android.AndroidEntryPoint
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.common.android.ui.view.recyclerview.RvHorizontalScrollHelper
import ru.dratevik.app.common.android.ui.view.recyclerview.getItemPaddingsDefaultHorizontal
import ru.dratevik.app.common.android.ui.view.setPressScaleTouchListener
import ru.dratevik.app.databinding.FragmentOtherBinding
import ru.dratevik.app.filters.screen.main.ui.DispatchLambda
import ru.dratevik.app.other.common.adapter.PharmacyLoyaltyCardAdapter
import ru.dratevik.app.other.game.sendBannerView

/**
 * The binding is nullable and every access uses !!, so these members throw if they run while no
 * view exists.
 */
@AndroidEntryPoint
class OtherFragment : Hilt_OtherFragment<FragmentOtherBinding>(FragmentOtherBinding::inflate) {

    /**
     * Scoped to the fragment by viewModels(), so its state, including loadingFlag, outlives a
     * recreated view.
     */
    val viewModel: OtherViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both keys share one observer class, and the integer argument tells the two registrations
        // apart.
        setFragmentResultListener("LOGIN_RESULT", LoginReturnObserver(this, 0))
        setFragmentResultListener("CHANGE_REGION_KEY", LoginReturnObserver(this, 1))
    }

    override fun onStart() {
        super.onStart()
        setUiBar(
            OtherUIBar()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel(viewModel)
        viewModel.loadUserInfo()
        ((viewModel.otherEvent as OtherEventBase).appMetricsHelper as AppMetricaHelperBase).reportEvent("other_page_show")

        // Inside this block `this` is the userInformationLayout sub-binding, so each
        // UserInfoMenuObserver gets only that part. Indices 0 to 6 are each used once, and
        // shimmers is collected three times with different indices.
        with (binding!!.userInformationLayout) {
            viewModel.selectedStateFlow.collectFlowOnce(UserInfoMenuObserver(this, 4))
            viewModel.navigationEventsFlow.collectFlowOnce(UserInfoMenuObserver(this, 5))
            viewModel.shimmers.collectFlowOnce(UserInfoMenuObserver(this, 6))

            // The click listeners take the fragment, not the sub-binding, so the receiver has to
            // be written as this@OtherFragment inside `with`.
            editItemRegionTextView.setOnClickListener(
                OtherMenuClickListener(this@OtherFragment, 0))

            viewModel.titleStateFlow.collectFlowOnce(UserInfoMenuObserver(this, 0))
            viewModel.shimmers.collectFlowOnce(UserInfoMenuObserver(this, 1))

            navItemLogout.setOnClickListener(
                OtherMenuClickListener(this@OtherFragment, 14))
            navItemAut.setOnClickListener(
                OtherMenuClickListener(this@OtherFragment, 15))

            viewModel.navigationEventsFlow.collectFlowOnce(UserInfoMenuObserver(this, 2))
            viewModel.shimmers.collectFlowOnce(UserInfoMenuObserver(this, 3))
        }


        binding!!.loyaltyCardContainer.loyaltyCard.setOnClickListener(
            OtherMenuClickListener(this@OtherFragment, 7))
        // These two visibilities are set unconditionally each time a view is created.
        binding!!.loyaltyCardContainer.aboutText.setVisibility(GONE)
        binding!!.loyaltyCardContainer.moreArrow.setVisibility(VISIBLE)
        viewModel.loyaltyBalanceStateFlow.collectFlowOnce(OtherStateObserver(this, 4))

        // The adapter and the scroll helper are created fresh for each view and are never kept as
        // fields.
        val pharmacyLoyaltyCardAdapter = PharmacyLoyaltyCardAdapter()
        val horizontalScrollHelper = RvHorizontalScrollHelper()

        with(binding!!.pharmacyLoyaltyCardContainer.pharmacyLoyaltyCardList) {
            // RecyclerView has no lifecycle member, so `lifecycle` here resolves to the fragment's
            // own Lifecycle, not viewLifecycleOwner's.
            horizontalScrollHelper.attach(this, lifecycle)
            addItemDecoration(getItemPaddingsDefaultHorizontal(context))
            adapter = pharmacyLoyaltyCardAdapter
        }

        // Each emission is passed, together with the captured adapter, to DispatchLambda under
        // index 9.
        viewModel.pharmacyCardStateFlow.collectFlowOnce { DispatchLambda(9, this, pharmacyLoyaltyCardAdapter)(it) }


        with (binding!!.releaseLoyaltyCardOffer) {
            closeButton.setVisibility(GONE)
            releaseCardButton.setPressScaleTouchListener()
            releaseCardButton.setOnClickListener(
                OtherMenuClickListener(this@OtherFragment, 20))
            // Here `this` is the releaseLoyaltyCardOffer sub-binding, and OtherBindingObserver
            // gets it with index 2.
            viewModel.releaseOfferStateFlow.collectFlowOnce(OtherBindingObserver(this, 2))
        }

        with (binding!!.releaseOrActivateLoyaltyCard) {
            release.setOnClickListener(
                OtherMenuClickListener(this@OtherFragment, 1))
            activate.setOnClickListener(
                OtherMenuClickListener(this@OtherFragment, 2))
            closeBtn.setOnClickListener(
                OtherMenuClickListener(this@OtherFragment, 3))
        }

        viewModel.messageEventsFlow.collectFlowOnce(OtherStateObserver(this, 0))

        // Unlike the lambda above, this DispatchLambda gets the whole binding and the fragment.
        viewModel.releaseOfferVisibleStateFlow.collectFlowOnce { DispatchLambda(8, binding, this)(it) }

        viewModel.selectedStateFlow.collectFlowOnce(OtherStateObserver(this, 7))

        binding!!.profile.setOnClickListener(OtherMenuClickListener(this@OtherFragment, 11))
        // This flow and orderCountFlow use collectFlow, while every other flow in this method uses
        // collectFlowOnce.
        viewModel.totalNotificationCountFlow.collectFlow(OtherStateObserver(this, 8))

        viewModel.shimmers.collectFlowOnce(OtherStateObserver(this, 9))

        binding!!.notifications.setOnClickListener(OtherMenuClickListener(this@OtherFragment, 17))

        viewModel.cardStateFlow.collectFlowOnce(OtherStateObserver(this, 1))

        viewModel.orderCountFlow.collectFlow(OtherStateObserver(this, 2))

        viewModel.shimmers.collectFlowOnce(OtherStateObserver(this, 3))
        binding!!.myOrders.setOnClickListener(OtherMenuClickListener(this@OtherFragment, 6))

        with (binding!!.personalPromos) {
            // The flag is read once, so a later change shows only after the view is recreated.
            setVisibility(when (viewModel.personalPromosEnabled) {
                true -> VISIBLE
                false -> GONE
            })
            binding!!.personalPromosLine.setVisibility(when (viewModel.personalPromosEnabled) {
                true -> VISIBLE
                false -> GONE
            })
            // These observers get the whole binding, not the personalPromos view that `this`
            // refers to in this block.
            viewModel.shimmers.collectFlowOnce(OtherBindingObserver(binding, 0))
            setOnClickListener(OtherMenuClickListener(this@OtherFragment, 12))
            viewModel.promoTextFlow.collectFlowOnce(OtherBindingObserver(binding, 1))
        }

        with(binding!!.healthCityGameBanner) {
            // The container follows gameEnabled while the banner follows gameBannersEnabled, so
            // either can be shown without the other.
            binding!!.healthCityGameContainer.setVisibility(when (viewModel.gameEnabled) {
                true -> VISIBLE
                false -> GONE
            })
            binding!!.healthCityGame.setOnClickListener(OtherMenuClickListener(this@OtherFragment, 4))
            setVisibility(when (viewModel.gameBannersEnabled) {
                true -> VISIBLE
                false -> GONE
            })
            // The click listener and scroll tracking are set up only when gameBannersEnabled made
            // the banner visible.
            if (getVisibility() == VISIBLE) {
                setOnClickListener(OtherMenuClickListener(this@OtherFragment, 5))
                // Reports the banner view once at least 30% of the banner is on screen
                val scrollListener = object : ViewTreeObserver.OnScrollChangedListener {
                    override fun onScrollChanged() {
                        // `this@with` is the banner view. A banner that is detached or not shown
                        // counts as unseen, and the listener stays registered.
                        if (!this@with.isAttachedToWindow() || !this@with.isShown()) return

                        val loc = Rect()
                        val shown = this@with.getGlobalVisibleRect(loc)
                        if (!shown) return

                        // Example: a 1000×200 banner has a total of 200000; a visible rect of
                        // 1000×70 gives 70000, a ratio of 0.35, which meets the 0.3 threshold.
                        val visibleArea = loc.width() * loc.height()
                        val totalArea = this@with.getWidth() * this@with.getHeight()
                        // Before layout the banner can measure 0×0, and this return prevents a
                        // division by zero.
                        if (totalArea == 0) return

                        if ((visibleArea.toFloat() / totalArea) >= 0.3f) {
                            // The flag is stored on the ViewModel, so the event is sent at most
                            // once for the ViewModel's lifetime, even across recreated views.
                            if (!viewModel.loadingFlag) {
                                viewModel.loadingFlag = true
                                (viewModel.otherEvent as OtherEventBase).appMetricsHelper.sendBannerView("other_page")
                            }
                            // The listener is removed whenever the threshold is met, even when the
                            // flag was already set, so later scrolls do no more work.
                            binding!!.root.getViewTreeObserver().removeOnScrollChangedListener(this)
                        }
                    }
                }
                binding!!.root.getViewTreeObserver().addOnScrollChangedListener(scrollListener)
                // The observer is bound to the view lifecycle, so cleanup runs when this view is
                // destroyed, not when the fragment is.
                viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        // The root is already out of the window here, so its own observer is a
                        // fresh one; the window's observer is reached through the decor view.
                        requireActivity().getWindow().getDecorView().getViewTreeObserver()
                            .removeOnScrollChangedListener(scrollListener)
                    }
                })
            }
        }

        viewModel.balanceStateFlow.collectFlowOnce(OtherStateObserver(this, 5))
        viewModel.shimmers.collectFlowOnce(OtherStateObserver(this, 6))

        binding!!.myPharmacies.setOnClickListener(OtherMenuClickListener(this@OtherFragment, 10))
        binding!!.howOrder.setOnClickListener(OtherMenuClickListener(this@OtherFragment, 13))
        binding!!.aboutProject.setOnClickListener(OtherMenuClickListener(this@OtherFragment, 18))
        binding!!.aboutLoyalty.setOnClickListener(OtherMenuClickListener(this@OtherFragment, 8))
        binding!!.terms.setOnClickListener(OtherMenuClickListener(this@OtherFragment, 9))
        binding!!.chat.setOnClickListener(OtherMenuClickListener(this@OtherFragment, 19))

        with (binding!!.otherVersion) {
            // The text comes from the ViewModel once per view creation.
            setText(viewModel.versionText)
            setOnLongClickListener(DeveloperLongClickListener(this@OtherFragment))
        }
    }

    /**
     * Only hides the three section roots. Nothing in this class shows them again, because
     * setLoyaltyCardVisible toggles their children, not the roots.
     */
    fun hideSections() {
        binding!!.loyaltyCardContainer.root.setVisibility(GONE)
        binding!!.pharmacyLoyaltyCardContainer.root.setVisibility(GONE)
        binding!!.includeLoyaltyBarcode.root.setVisibility(GONE)
    }

    /**
     * With true, the loyalty skeleton and barcode shimmer are shown and the card and barcode
     * content are hidden. With false, the reverse happens, so each pair always has exactly one
     * member visible.
     */
    fun setLoyaltyCardVisible(isShimmerLoading: Boolean){
        binding!!.loyaltyCardContainer.loyaltyCard.setVisibility(if (isShimmerLoading) GONE else VISIBLE)
        binding!!.loyaltyCardContainer.skeletonLoyalty.setVisibility(if (isShimmerLoading) VISIBLE else GONE)
        binding!!.includeLoyaltyBarcode.barcodeShimmer.setVisibility(if (isShimmerLoading) VISIBLE else GONE)
        binding!!.includeLoyaltyBarcode.content.setVisibility(if (isShimmerLoading) GONE else VISIBLE)
    }

}
