/*
 * Implements many small callbacks for unrelated screens as one Function1, choosing the behaviour
 * by the integer branch given at construction. Each branch casts receiver and argument, which are
 * captured when the object is built, and the invoke parameter, which arrives at call time, to the
 * types that branch expects. A branch number paired with objects of other types fails with
 * ClassCastException only when invoke runs, not when the object is created. Branches 2 and 11
 * return UI data objects, and the other shown branches return Unit. Branch numbers outside 0 to 27
 * all reach the final else branch.
 */
package ru.dratevik.app.filters.screen.main.ui

import android.app.Activity
import android.view.View
import androidx.compose.foundation.gestures.DraggableAnchorsConfig
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import ru.dratevik.uikit.semantics.withLazyListItemPosition
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.NavHostFragment
import com.calvizo.chat.domain.entity.auth.Visitor
import com.calvizo.chat.initialization.Chat
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.android.HandlerDispatcher
import ru.dratevik.app.common.android.framework.fragment.FilterPharmacyType
import ru.dratevik.app.common.android.framework.stringres.StringProviderBase
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.common.android.ui.view.loadImageWithPlaceholders
import ru.dratevik.app.common.android.ui.view.setEnabledWithSaturation
import ru.dratevik.app.common.android.ui.view.button.setOptionalScaleClickListener
import ru.dratevik.app.common.android.ui.view.customview.showInfo
import ru.dratevik.app.common.interactor.product.common.module.Badge
import ru.dratevik.app.common.model.mapper.BannerMapper
import ru.dratevik.app.databinding.ActivityMainReDeasignBinding
import ru.dratevik.app.databinding.FragmentAuthSmsCodeBinding
import ru.dratevik.app.databinding.FragmentCalvizoBinding
import ru.dratevik.app.databinding.FragmentDialogAuthCheckoutBinding
import ru.dratevik.app.databinding.FragmentOtherBinding
import ru.dratevik.app.databinding.IncludeBasketItemBinding
import ru.dratevik.app.databinding.ItemSearchHintBinding
import ru.dratevik.app.databinding.PurchaseSummaryProductInOrderItemProductBinding
import ru.dratevik.app.home.HomeBannerActionLambda
import ru.dratevik.app.home.HomeViewModel
import ru.dratevik.app.home.HomeViewModelHandler
import ru.dratevik.app.home.adapter.holder.SeasonSelectionsRowUI
import ru.dratevik.app.home.interactor.seasonselection.SeasonSelectionGraphData
import ru.dratevik.app.home.interactor.seasonselection.SeasonSelectionsResult
import ru.dratevik.app.main.MainActivityReDesign
import ru.dratevik.app.other.auth.main.AuthFragment
import ru.dratevik.app.other.auth.main.UserAgreementDialog
import ru.dratevik.app.other.auth.smscode.AuthSmsCodeFragment
import ru.dratevik.app.other.common.adapter.PharmacyLoyaltyCardAdapter
import ru.dratevik.app.other.calvizo.ChatErrorHandler
import ru.dratevik.app.other.calvizo.CalviZoFragment
import ru.dratevik.app.other.discountpoints.DiscountPointsClickListener
import ru.dratevik.app.other.discountpoints.DiscountPointsFragment
import ru.dratevik.app.other.discountpoints.PharmacyLoyaltyCardState
import ru.dratevik.app.other.menu.OtherFragment
import ru.dratevik.app.other.mypharmacy.ui.common.ErrorPharmacyType
import ru.dratevik.app.other.mypharmacy.ui.list.ListMyPharmaciesLambda
import ru.dratevik.app.pharmacyfilter.FilterPharmacyData
import ru.dratevik.app.pharmacyfilter.PharmacyFilterViewModel
import ru.dratevik.app.pharmacyfilter.PharmacyFiltersAdapterData
import ru.dratevik.app.productsearch.separatesearch.ItemAnimatorSetter
import ru.dratevik.app.productsearch.separatesearch.SeparateSearchFragment
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.models.HintsAdapterBaseData
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.SearchHintsAdapterNew
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.holders.HintHolder
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.models.SuggestionData
import ru.dratevik.app.purchase.checkout.adapter.holder.AuthOrderViewHolder
import ru.dratevik.app.purchase.checkout.dialog.auth.AuthCheckoutDialogFragment
import ru.dratevik.app.purchase.firststep.old.adapter.holder.BasketItemViewHolder
import ru.dratevik.app.purchase.firststep.ui.AllCheckedState
import ru.dratevik.app.purchase.firststep.ui.CartItemContent
import ru.dratevik.app.purchase.firststep.ui.FirstStepCartState
import ru.dratevik.app.purchase.firststep.ui.SelectedProductFirstStepState
import ru.dratevik.app.purchase.summary.dialog.productsinorder.holder.ProductViewHolder
import ru.dratevik.app.start.splash.SplashViewModel
import ru.dratevik.uikit.card.CartProductState
import ru.dratevik.uikit.card.SwipeCartState
import timber.log.Timber

/**
 * The branch, receiver and argument are read-only vals, so one instance runs the same branch with
 * the same captured objects on every call. The value passed to invoke is the only input that
 * changes between calls.
 */
class DispatchLambda(val branch: Int, val receiver: Any?, val argument: Any?) : Function1<Any?, Any?> {

    /**
     * Dispatches on branch. Each case reads only the inputs it needs, and several cases ignore
     * value entirely, as in 0, 4, 10, 14 and 18.
     */
    override operator fun invoke(value: Any?) : Any? = when (branch) {
        0 -> {
            // The visibility check reads the sheet state at call time, not when the lambda was
            // built.
            val sheetState = receiver as SheetState
            val onDismiss = argument as Function0<*>
            // onDismiss runs only when the sheet is no longer visible.
            if (!sheetState.isVisible) {
                // Called with no arguments, because onDismiss is cast only as Function0 of an
                // unknown result.
                onDismiss()
            }
            Unit
        }
        1 -> {
            val filters = receiver as ImmutableList<*>
            val state = argument as MutableState<*>
            val scope = value as LazyListScope
            // Adds one lazy item slot per element of filters. An empty list adds none.
            scope.items(filters.size) { }
            Unit
        }
        2 -> {
            val viewModel = receiver as HomeViewModel
            val result = argument as SeasonSelectionsResult
            // The chunk supplies the two halves of one banner row. A one-element chunk makes
            // first() and last() the same element, so both halves show the same selection. An
            // empty chunk makes first() throw NoSuchElementException.
            val chunk = value as List<*>
            val selection1 = chunk.first() as SeasonSelectionGraphData
            val selection2 = chunk.last() as SeasonSelectionGraphData
            // The left banner gets handler index 0 and action index 1. The right banner gets
            // indices 1 and 2.
            val banner1 = BannerMapper.fromSeasonSelection(selection1, HomeViewModelHandler(viewModel, 0), HomeBannerActionLambda(viewModel, 1))
            val name1 = selection1.name
            val banner2 = BannerMapper.fromSeasonSelection(selection2, HomeViewModelHandler(viewModel, 1), HomeBannerActionLambda(viewModel, 2))
            val name2 = selection2.name
            // Click metrics are passed through as built. View metrics are wrapped in a no-argument
            // lambda that reports banner1 and then banner2. Both come from the same result and the
            // same pair of selections.
            SeasonSelectionsRowUI.Data(banner1, name1, banner2, name2, viewModel.seasonBannerMetrics("banner_click", result, selection1, selection2), viewModel.seasonBannerMetrics("banner_view", result, selection1, selection2).let { viewMetrics -> { viewMetrics(banner1); viewMetrics(banner2) } })
        }
        3 -> {
            val activity = receiver as MainActivityReDesign
            val navHost = argument as NavHostFragment
            // The incoming flag turns swipe-to-refresh on the binding's g view on or off. The
            // listener first stops the spinner and then refreshes the first child fragment of the
            // nav host only if it implements Refreshable. If the nav host has no child fragments,
            // first() throws inside the listener.
            val enabled = value as Boolean
            (activity.binding as ActivityMainReDeasignBinding).g.setEnabled(enabled)
            (activity.binding as ActivityMainReDeasignBinding).g.setOnRefreshListener { val fragment = navHost.childFragmentManager.fragments.first(); (activity.binding as ActivityMainReDeasignBinding).g.isRefreshing = false; (fragment as? ru.dratevik.app.main.Refreshable)?.refresh() }
            Unit
        }
        4 -> {
            val fragment = receiver as AuthFragment
            val agreement = argument as String
            // requireActivity throws IllegalStateException when the fragment is not attached. In
            // that case no dialog is shown.
            val activity = fragment.requireActivity()
            UserAgreementDialog(activity, agreement).show()
            Unit
        }
        5 -> {
            val binding = receiver as FragmentAuthSmsCodeBinding
            val fragment = argument as AuthSmsCodeFragment
            val phone = value as String
            // The phone string fills the single format argument of the subtitle resource through
            // the spread vararg.
            binding.tvSubtitle.setText(fragment.getString(ru.dratevik.app.R.string.registration_input_sms_password_new, *arrayOf(phone)))
            Unit
        }
        6 -> {
            val fragment = receiver as CalviZoFragment
            val binding = argument as FragmentCalvizoBinding
            val visitor = value as Visitor
            // The error handler is built on every call, bound to the current fragment.
            val onError = ChatErrorHandler(fragment)
            try {
                // If wakeUp throws, chatView.onResume is skipped. The exception is logged at info
                // level and passed to the error handler instead of propagating.
                Chat.wakeUp(visitor)
                binding.chatView.onResume()
            } catch (e: Exception) {
                Timber.i(e, "tryRunError")
                onError.invoke(e)
            }
            Unit
        }
        7 -> {
            val fragment = receiver as DiscountPointsFragment
            val adapter = argument as PharmacyLoyaltyCardAdapter
            val state = value as PharmacyLoyaltyCardState
            // Three states are handled. Many shows the list and hides the single card, Not hides
            // the whole container, and Single fills the single card and hides the list. Any other
            // subtype throws NoWhenBranchMatchedException.
            if (state is PharmacyLoyaltyCardState.Many) {
                // Only PharmacyLoyaltyBalanceData elements reach the adapter, and other element
                // types in state.data are dropped silently.
                val itemsList = state.data.filterIsInstance<ru.dratevik.app.other.common.ui.model.loyaltybalance.PharmacyLoyaltyBalanceData>()
                fragment.binding.pharmacyLoyaltyCardContainer.root.setVisibility(View.VISIBLE)
                fragment.binding.pharmacyLoyaltyCardContainer.pharmacyLoyaltyCard.root.setVisibility(View.GONE)
                fragment.binding.pharmacyLoyaltyCardContainer.pharmacyLoyaltyCardList.setVisibility(View.VISIBLE)
                adapter.submitList(itemsList)
            } else if (state is PharmacyLoyaltyCardState.Not) {
                fragment.binding.pharmacyLoyaltyCardContainer.root.setVisibility(View.GONE)
            } else if (state is PharmacyLoyaltyCardState.Single) {
                val item = state.data
                fragment.binding.pharmacyLoyaltyCardContainer.root.setVisibility(View.VISIBLE)
                fragment.binding.pharmacyLoyaltyCardContainer.pharmacyLoyaltyCard.root.setVisibility(View.VISIBLE)
                fragment.binding.pharmacyLoyaltyCardContainer.pharmacyLoyaltyCardList.setVisibility(View.GONE)
                // The burn amount and its icon are both driven by hasPointsDiff, so they appear
                // together. The pharmacy logo falls back to the bundled empty logo when iconUrl is
                // null. The click listener is built with index 3 and the item.
                fragment.binding.pharmacyLoyaltyCardContainer.pharmacyLoyaltyCard.also { it.title.text = item.header; it.loyaltyPoints.text = item.balance; it.loyaltyPointsWillBurn.visibility = if (item.hasPointsDiff) View.VISIBLE else View.GONE; it.willBurnIc.visibility = if (item.hasPointsDiff) View.VISIBLE else View.GONE; it.loyaltyPointsWillBurn.text = item.pointsDiff; it.loyaltyPointsWillBurnDate.text = item.diffEvent; it.aboutIc.visibility = if (item.haveDescription) View.VISIBLE else View.GONE; it.rootView.setEnabledWithSaturation(item.enabled); val iconUrl = item.iconUrl; if (iconUrl != null) { it.pharmacyIcon.loadImageWithPlaceholders(iconUrl) } else { it.pharmacyIcon.setImageResource(ru.dratevik.app.R.drawable.empty_pharmacy_logo) }; it.root.setOnClickListener(DiscountPointsClickListener(3, item)) }
            } else {
                throw NoWhenBranchMatchedException()
            }
            Unit
        }
        8 -> {
            val binding = receiver as FragmentOtherBinding
            val fragment = argument as OtherFragment
            val visible = value as Boolean
            // True shows the release-or-activate card. False hides only that card and leaves the
            // offer and the sections as they were.
            binding.releaseOrActivateLoyaltyCard.root.setVisibility(if (!visible) View.GONE else View.VISIBLE)
            if (visible) {
                binding.releaseLoyaltyCardOffer.root.setVisibility(View.GONE)
                // The offer is hidden and hideSections runs only when the card becomes visible.
                fragment.hideSections()
            }
            Unit
        }
        9 -> {
            val fragment = receiver as OtherFragment
            val adapter = argument as PharmacyLoyaltyCardAdapter
            val state = value as PharmacyLoyaltyCardState
            if (state is PharmacyLoyaltyCardState.Many) {
                // Same three-state layout as branch 7, but for the single card of this screen.
                // Here the click comes from the item's own onClick through the optional scale
                // listener.
                val itemsList = state.data.filterIsInstance<ru.dratevik.app.other.common.ui.model.loyaltybalance.PharmacyLoyaltyBalanceData>()
                fragment.binding.pharmacyLoyaltyCardContainer.root.setVisibility(View.VISIBLE)
                fragment.binding.pharmacyLoyaltyCardContainer.singleCard.root.setVisibility(View.GONE)
                fragment.binding.pharmacyLoyaltyCardContainer.pharmacyLoyaltyCardList.setVisibility(View.VISIBLE)
                adapter.submitList(itemsList)
            } else if (state is PharmacyLoyaltyCardState.Not) {
                fragment.binding.pharmacyLoyaltyCardContainer.root.setVisibility(View.GONE)
            } else if (state is PharmacyLoyaltyCardState.Single) {
                val item = state.data
                fragment.binding.pharmacyLoyaltyCardContainer.root.setVisibility(View.VISIBLE)
                fragment.binding.pharmacyLoyaltyCardContainer.singleCard.root.setVisibility(View.VISIBLE)
                fragment.binding.pharmacyLoyaltyCardContainer.pharmacyLoyaltyCardList.setVisibility(View.GONE)
                // The click listener is attached before the enabled saturation is applied. The
                // logo fallback matches branch 7.
                fragment.binding.pharmacyLoyaltyCardContainer.singleCard.also { it.title.text = item.header; it.loyaltyPoints.text = item.balance; it.loyaltyPointsWillBurn.visibility = if (item.hasPointsDiff) View.VISIBLE else View.GONE; it.willBurnIc.visibility = if (item.hasPointsDiff) View.VISIBLE else View.GONE; it.loyaltyPointsWillBurn.text = item.pointsDiff; it.loyaltyPointsWillBurnDate.text = item.diffEvent; it.aboutIc.visibility = if (item.haveDescription) View.VISIBLE else View.GONE; it.root.setOptionalScaleClickListener(item.onClick); it.rootView.setEnabledWithSaturation(item.enabled); val iconUrl = item.iconUrl; if (iconUrl != null) { it.pharmacyIcon.loadImageWithPlaceholders(iconUrl) } else { it.pharmacyIcon.setImageResource(ru.dratevik.app.R.drawable.empty_pharmacy_logo) } }
            } else {
                throw NoWhenBranchMatchedException()
            }
            Unit
        }
        10 -> {
            val onError = receiver as Function1<ErrorPharmacyType, *>
            val errorType = argument as ErrorPharmacyType
            // Forwards the error type captured at construction. The incoming value is ignored, so
            // every call reports the same type.
            onError.invoke(errorType)
            Unit
        }
        11 -> {
            val viewModel = receiver as PharmacyFilterViewModel
            val data = argument as FilterPharmacyData
            val type = value as FilterPharmacyType
            val stringProvider = viewModel.stringProvider
            val label = type.label
            // The title is picked by enum ordinal. Ordinals 0 and 2 share one string, and 4 and 8
            // use the type's own label. Any ordinal above 9 throws. For example, ordinal 6 yields
            // the open-24-hours string.
            val title = when (type.ordinal) {
                0 -> (stringProvider as StringProviderBase).getString(ru.dratevik.app.R.string.dratevik_pharmacy_filter)
                1 -> (stringProvider as StringProviderBase).getString(ru.dratevik.app.R.string.watched_receiving_booking)
                2 -> (stringProvider as StringProviderBase).getString(ru.dratevik.app.R.string.dratevik_pharmacy_filter)
                3 -> (stringProvider as StringProviderBase).getString(ru.dratevik.app.R.string.filter_favorite)
                4, 8 -> label
                5 -> (stringProvider as StringProviderBase).getString(ru.dratevik.app.R.string.pharmacy_details_non_cash)
                6 -> (stringProvider as StringProviderBase).getString(ru.dratevik.app.R.string.pharmacies_filter_open24)
                7 -> (stringProvider as StringProviderBase).getString(ru.dratevik.app.R.string.pharmacies_filter_optic)
                9 -> (stringProvider as StringProviderBase).getString(ru.dratevik.app.R.string.pharmacies_filter_online_pay)
                else -> throw NoWhenBranchMatchedException()
            }
            // number of pharmacies that support this filter type
            val count: Int? = data.itemsPharmacyInfo.filter { FilterPharmacyData.toSelectedTypes(it).contains(type) }.size
            // Selection is matched by label, not by type, so two types with equal labels would
            // both show as selected.
            val selected = data.selectedFilters.contains(label)
            // Worked example: with three pharmacies where two list this type among their selected
            // types, count is 2. Selected is true only if selectedFilters holds the type's label.
            // The count is typed as nullable but is always set here.
            PharmacyFiltersAdapterData(type, title, count, selected)
        }
        12 -> {
            val fragment = receiver as SeparateSearchFragment
            val adapter = argument as SearchHintsAdapterNew
            val suggestion = value as SuggestionData
            val withAnimation = suggestion.animated
            // Only HintsAdapterBaseData elements are shown, and other entries in suggestion.data
            // are dropped.
            val suggestions = suggestion.data.filterIsInstance<HintsAdapterBaseData>()
            if (withAnimation) {
                // In the animated path, the list is submitted with the recycler's current animator
                // left in place and no listener call.
                adapter.submitList(suggestions.toMutableList())
            } else {
                // item animations are turned off until the new list is committed
                fragment.itemAnimator = fragment.binding.searchHistoryRv.itemAnimator
                // The current animator is saved on the fragment first, so it can still be reached
                // after the recycler's own reference is cleared.
                fragment.binding.searchHistoryRv.itemAnimator = null
                val list = suggestions.toMutableList()
                // An ItemAnimatorSetter holding the fragment, and with it the saved animator, is
                // passed as the second argument of submitList.
                adapter.submitList(list, ItemAnimatorSetter(fragment))
                // onListChanged receives the same list instance that was submitted, straight after
                // the submitList call.
                adapter.onListChanged.invoke(list)
            }
            Unit
        }
        13 -> {
            val badge = receiver as Badge.ImageBadge
            val holder = argument as HintHolder
            val view = value as View
            val description = badge.description
            // The tooltip appears only for a non-null, non-empty description. It is as wide as the
            // hint item's root view.
            if (description != null && description.length != 0) {
                view.showInfo(description, (holder.binding as ItemSearchHintBinding).root.width)
            }
            Unit
        }
        14 -> {
            val holder = receiver as AuthOrderViewHolder
            val phone = argument as String
            // Passes the captured phone to the holder's URL click handler and ignores the clicked
            // value.
            holder.onClickUrl.invoke(phone)
            Unit
        }
        15 -> {
            val binding = receiver as FragmentDialogAuthCheckoutBinding
            val fragment = argument as AuthCheckoutDialogFragment
            val phone = value as String
            // Same pattern as branch 5: the phone fills the single format argument of the SMS-sent
            // text.
            binding.infoPhone.setText(fragment.getString(ru.dratevik.app.R.string.sms_sed_to_number, *arrayOf(phone)))
            Unit
        }
        16 -> {
            val badge = receiver as Badge.ImageBadge
            val holder = argument as BasketItemViewHolder
            val view = value as View
            val description = badge.description
            // Only null is filtered here. An empty description still opens a tooltip, unlike
            // branch 13. The width comes from the basket item root.
            if (description != null) {
                view.showInfo(description, (holder.binding as IncludeBasketItemBinding).root.width)
            }
            Unit
        }
        17 -> {
            val badge = receiver as Badge.TextBadge
            val holder = argument as BasketItemViewHolder
            val view = value as View
            val description = badge.description
            // Text badges in the basket follow the same rule as branch 16.
            if (description != null) {
                view.showInfo(description, (holder.binding as IncludeBasketItemBinding).root.width)
            }
            Unit
        }
        18 -> {
            val onAction = receiver as Function1<Any?, *>
            val data = argument as AllCheckedState.Data
            // Only the action held by the captured data is forwarded, and the incoming value is
            // ignored.
            onAction.invoke(data.action)
            Unit
        }
        19 -> {
            val result = receiver as FirstStepCartState.Result
            val onAction = argument as Function1<Any?, *>
            val scope = value as LazyListScope
            // The cart list order is fixed: content slots 0 and 1, slot 2 only with a selected
            // product, then the products, slot 3 only when widgets has items, and finally slot 4.
            scope.item { with(CartItemContent(result, { onAction(it) }, 0)) { Content() } }
            scope.item { with(CartItemContent(result, { onAction(it) }, 1)) { Content() } }
            if (result.selectedProduct is SelectedProductFirstStepState.Data) {
                scope.item { with(CartItemContent(result, { onAction(it) }, 2)) { Content() } }
            }
            val items = result.products
            // Product keys must be unique, because lazy lists reject duplicate keys. The position
            // offset equals the number of items before the products. With a selected product, the
            // product at index 1 gets position 1 + 3 = 4. Without one, it gets position 3.
            scope.itemsIndexed(items, key = { _, item -> item.key }) { index, item -> ru.dratevik.uikit.card.CartProduct(state = item, modifier = androidx.compose.ui.Modifier.withLazyListItemPosition(index + if (result.selectedProduct is SelectedProductFirstStepState.Data) 3 else 2), onAction = { action -> onAction(action) }) }
            if (result.widgets.hasItems) {
                scope.item { with(CartItemContent(result, { onAction(it) }, 3)) { Content() } }
            }
            scope.item { with(CartItemContent(result, { onAction(it) }, 4)) { Content() } }
            Unit
        }
        20 -> {
            val onHeightChanged = receiver as Function1<Dp, *>
            val density = argument as Density
            val coordinates = value as LayoutCoordinates
            // Converts the measured pixel height to Dp using the given density. For example, 300
            // px at density 2.0 gives 150 dp.
            val height = with(density) { coordinates.size.height.toDp() }
            onHeightChanged.invoke(height)
            Unit
        }
        21 -> {
            val density = receiver as Density
            val state = argument as MutableState<Dp>
            val coordinates = value as LayoutCoordinates
            // Uses the top edge of the layout in root coordinates, converted to Dp. The state
            // therefore changes when the node moves, even if its size stays the same.
            val offsetY = with(density) { coordinates.positionInRoot().y.toDp() }
            state.value = offsetY
            Unit
        }
        22 -> {
            val badge = receiver as Badge.ImageBadge
            val holder = argument as ProductViewHolder
            val view = value as View
            val description = badge.description
            // Only null descriptions are skipped. The tooltip width comes from the order product
            // item root.
            if (description != null) {
                view.showInfo(description, (holder.binding as PurchaseSummaryProductInOrderItemProductBinding).root.width)
            }
            Unit
        }
        23 -> {
            val badge = receiver as Badge.AdvBadge
            val holder = argument as ProductViewHolder
            val view = value as View
            val advInfo = badge.advInfo
            // The tooltip appears only when advInfo and its name are both non-null. The resource
            // then formats the name and erId.
            if (advInfo?.name != null) {
                view.showInfo(view.context.getString(ru.dratevik.app.R.string.company_name_with_erid, advInfo.name, advInfo.erId), (holder.binding as PurchaseSummaryProductInOrderItemProductBinding).root.width)
            }
            Unit
        }
        24 -> {
            val badge = receiver as Badge.TextBadge
            val holder = argument as ProductViewHolder
            val view = value as View
            val description = badge.description
            // Text badges in the order follow the same rule as image badges in branch 22.
            if (description != null) {
                view.showInfo(description, (holder.binding as PurchaseSummaryProductInOrderItemProductBinding).root.width)
            }
            Unit
        }
        25 -> {
            val activity = receiver as Activity?
            val viewModel = argument as SplashViewModel
            val error = value as Int
            // A null activity only skips finish. The analytics event is still reported.
            activity?.finish()
            val events = viewModel.events
            val params = HashMap<String, Any>()
            // The error code goes into a single-entry map under the key error, sent with the
            // splash_error_close_click event.
            params["error"] = error
            (events.appMetricaHelper as AppMetricaHelperBase).reportEventWithParams("splash_error_close_click", params)
            Unit
        }
        26 -> {
            val cartState = receiver as CartProductState
            val density = argument as Density
            val anchors = value as DraggableAnchorsConfig<SwipeCartState>
            // Expanded is always anchored at offset 0, so the card has a resting position in every
            // state.
            with(anchors) { SwipeCartState.Expanded at 0F }
            // The swipe anchor is added only for a Data state whose group has exactly one element.
            // Otherwise Expanded is the only anchor.
            if (cartState is CartProductState.Data && cartState.group.size == 1) {
                // Converts 80 dp to pixels and negates it, so the swipe target lies to the left.
                // At density 2.75 that is 220 px, giving an anchor at -220.
                with(anchors) { SwipeCartState.Swipe at -with(density) { 80.dp.toPx() } }
            }
            Unit
        }
        27 -> {
            val onValueChanged = receiver as Function1<Int, *>
            val state = argument as MutableIntState
            val text = value as String
            // Text that does not parse as an Int, such as empty input, 12a or a number beyond the
            // Int range, keeps the previous value. For example, text 5 sets 5, while empty text
            // with state 3 keeps 3.
            val selectedInt = text.toIntOrNull() ?: state.intValue
            state.intValue = selectedInt
            // The callback runs on every call, even when the value did not change.
            onValueChanged.invoke(state.intValue)
            Unit
        }
        else -> {
            // Every branch number not matched above lands here, including negative numbers and any
            // above 27.
            val handlerContext = receiver as HandlerDispatcher
            // Reflection reads the field named handler that is declared directly on the runtime
            // class of the dispatcher. getDeclaredField does not search superclasses and throws
            // NoSuchFieldException if that class has no such field. The callback is then removed
            // from that handler.
            val callback = argument as Runnable
            (handlerContext.javaClass.getDeclaredField("handler").apply { isAccessible = true }.get(handlerContext) as android.os.Handler).removeCallbacks(callback)
            Unit
        }
    }
}
