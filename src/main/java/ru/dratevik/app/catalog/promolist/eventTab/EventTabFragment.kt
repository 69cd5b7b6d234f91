/*
 * Shows one event tab as a RecyclerView whose rows come from the view model's totalData flow and
 * are drawn by skeleton, product, banner, event-info and interest holders. onCreate starts the
 * data load and, while no event is present yet, clears the items and loads products. onStart
 * installs the filter bar and may clear interest items. onViewCreated wires the adapter, a scroll
 * listener that reports paging data to onScrolled, and the refresh flow. Taps and visibility
 * events from holders come back through the adapter callback to handleViewHolderAction, which
 * routes each action type to a view model call.
 */
package ru.dratevik.app.catalog.promolist.eventTab

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.update
import ru.dratevik.app.R
import ru.dratevik.app.catalog.analog.RecyclerScrollAction
import ru.dratevik.app.catalog.promolist.eventTab.adapter.holder.EventDoubleBannerHolder
import ru.dratevik.app.catalog.promolist.eventTab.adapter.holder.EventInfoViewHolder
import ru.dratevik.app.catalog.promolist.eventTab.adapter.holder.EventSingleBannerHolder
import ru.dratevik.app.common.android.framework.fragment.filter.BaseSearchFromFilterUiBar
import ru.dratevik.app.common.android.framework.fragment.filter.FilterUiBar
import ru.dratevik.app.common.android.framework.keyboard.KeyboardUtils
import ru.dratevik.app.common.android.ui.flow.launchWhenStarted
import ru.dratevik.app.common.android.ui.view.recyclerview.addOnScrolledListener
import ru.dratevik.app.common.android.ui.view.recyclerview.adapter.BaseRecyclerAdapter
import ru.dratevik.app.common.android.ui.view.recyclerview.disableChangeAnimations
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseSkeletonItem
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.gridproduct.GridProductViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.interestproduct.InterestProductViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.AddBasketAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.AdvertisingAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.DecrementBasketProductAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.DeleteBasketAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.DrugNotifyProductAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.IncrementBasketProductAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.IsgRadioButtonClickAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.OpenBundleDialogAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.OpenDetailsAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.RemoveNotifyProductAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.UpdateBasketProductAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.UpdateFavoriteAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ViewBundleAction
import ru.dratevik.app.common.android.ui.view.recyclerview.itemdecoration.EventScreenDecoration
import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toWidgetsProductShow
import ru.dratevik.app.databinding.FragmentEventTabBinding
import ru.dratevik.app.main.fragment.main.adapter.product.GridBannerHolder
import ru.dratevik.uikit.card.AddBasketWidgetProductAction
import ru.dratevik.uikit.card.AdvertisingWidgetProductAction
import ru.dratevik.uikit.card.DeleteBasketWidgetProductAction
import ru.dratevik.uikit.card.OpenWidgetProductAction
import ru.dratevik.uikit.card.UpdateFavoriteWidgetProductAction
import ru.dratevik.uikit.card.VisibleWidgetProductAction
import ru.dratevik.uikit.model.ViewHolderAction

/**
 * The binding's inflate reference goes to the base class, which creates the view binding from it.
 */
@AndroidEntryPoint
class EventTabFragment: Hilt_EventTabFragment<FragmentEventTabBinding>(
	FragmentEventTabBinding::inflate
) {

	/**
	 * viewModels creates the view model lazily on first access and scopes it to this fragment, so
	 * it outlives view re-creation and configuration changes.
	 */
	private val viewModelDelegate by viewModels<EventTabViewModel>()

	/**
	 * A public read-only view of the same lazy instance; every access returns that one view model.
	 */
	val viewModel: EventTabViewModel
		get() = viewModelDelegate

	override fun onStart() {
		super.onStart()
		// Runs on every start, so a bar swapped in through applyUiBar while stopped is the one
		// installed here.
		setUiBar(filterUiBar)
		KeyboardUtils.hideKeyboard(activity)

		with(viewModel) {
			// The interest list is emptied by setting the flow to null only when the holder
			// reports expiry; otherwise its current value is kept.
			if (canAddedInterestedItemsHolder.get().isExpired()) {
				interestFlow.update { null }
			}
			// Uses the same error handler returning false that most item actions use.
			launch({ false }) { checkNeedClearInterestProduct() }
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Placed in onCreate rather than onViewCreated, so it runs once per fragment instance,
		// including after recreation, but not when only the view is rebuilt from the back stack.
		viewModel.launch(EventTabErrorHandler(viewModel, 0)) {
			viewModel.performLoadData()
		}

		viewModel.run {
			// Example: on a fresh start event is null, so the list is set to empty and
			// loadProducts runs. If the view model already holds an event, the existing items are
			// kept.
			if (eventInfoFlow.value.event == null) {
				itemsFlow.update { emptyList() }
				loadProducts()
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Runs before the adapter exists; rows reach the adapter only through the totalData
		// collection set up further down.
		observeViewModel(viewModel)

		binding.recycler.apply {
			addOnScrolledListener(this@EventTabFragment::onRecyclerScrolledScrolled)

			// holderConstructors is a property initializer, so it is already built when the view
			// is created. Each callback value is cast to ViewHolderAction before dispatch.
			val eventAdapter = BaseRecyclerAdapter(holderConstructors) { action ->
				viewModel.handleViewHolderAction(action as ViewHolderAction)
			}
			adapter = eventAdapter
			// PREVENT_WHEN_EMPTY holds back restoring the saved scroll position until the adapter
			// has items. Without it, restoring against an empty list would lose the position
			// before totalData delivers data.
			eventAdapter.stateRestorationPolicy =
				RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

			// Adds the spacing and decoration used on the event screen to every row.
			addItemDecoration(EventScreenDecoration(context))

			disableChangeAnimations()

			// Collection is tied to viewLifecycleOwner, not the fragment, so it stops with the
			// view. Each emitted list replaces the adapter's list through submitList.
			viewModel.totalData.launchWhenStarted(viewLifecycleOwner, eventAdapter::submitList)

			// Each refreshFlow emission is handed to a RecyclerScrollAction built for this
			// RecyclerView.
			viewModel.refreshFlow.collectFlow(RecyclerScrollAction(this, 2))
		}
	}

	/**
	 * Передаёт во вьюмодель данные о прокрутке списка для подгрузки товаров
	 */
	private fun onRecyclerScrolledScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
		// Any other layout manager type ends the method without a report. GridLayoutManager
		// extends LinearLayoutManager, so it still passes.
		val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
		// Example: with 6 rows on screen, 40 loaded and the first visible at position 30, it sends
		// (6, 40, 30, dy). A positive dy means the user scrolled toward the end.
		viewModel.onScrolled(
			layoutManager.childCount,
			layoutManager.itemCount,
			layoutManager.findFirstVisibleItemPosition(),
			dy
		)
	}

	/**
	 * Обрабатывает действия, инициированные в [EventTabFragment]
	 */
	private fun EventTabViewModel.handleViewHolderAction(action: ViewHolderAction) {
		// AddBasketAction alone gets its own error callback, EventTabErrorHandler kind 1; the other
		// launched actions share an error handler that returns false. ViewBundleAction, IsgRadioButtonClickAction and
		// VisibleWidgetProductAction run directly on the calling thread, outside launch, so
		// no error handler covers them. Any other action type is ignored.
		when (action) {
			is AddBasketAction -> launch(EventTabErrorHandler(this, 1)) {
				// The only action whose failure goes to EventTabErrorHandler with kind 1, the same
				// handler type onCreate uses with kind 0.
				addBasketProduct(action.basketAdditionProductInfo)
			}

			is AddBasketWidgetProductAction -> launch({ false }) {
				addSimpleBasketProduct(action)
			}

			is DeleteBasketAction -> launch({ false }) {
				deleteBasketProduct(action.basketDeletionProductInfo)
			}

			is DeleteBasketWidgetProductAction -> launch({ false }) {
				performDeleteBasketProduct(action)
			}

			is UpdateBasketProductAction -> launch({ false }) {
				updateBasketProduct(action.basketUpdateProductInfo)
			}

			is DecrementBasketProductAction -> launch({ false }) {
				decrementBasketProduct(action.basketDecreaseProductInfo)
			}

			is IncrementBasketProductAction -> launch({ false }) {
				performIncrementBasketProduct(action.basketIncreaseProductInfo)
			}

			is AdvertisingAction -> launch({ false }) {
				showAdvertisingInfo(action.advertisingDialogOpeningProductInfo)
			}

			is AdvertisingWidgetProductAction -> launch({ false }) {
				showAdvertisingInfoFromWidget(action)
			}

			is RemoveNotifyProductAction -> launch({ false }) {
				removeNotifyProduct(action.xmlId)
			}

			is DrugNotifyProductAction -> launch({ false }) {
				performDrugNotify(action.xmlId, action.notifyType)
			}

			is OpenDetailsAction -> launch({ false }) {
				openDetails(action.detailsScreenOpeningProductInfo)
			}

			is OpenWidgetProductAction -> launch({ false }) {
				openDetailsFromWidget(action)
			}

			is UpdateFavoriteAction -> launch({ false }) {
				// Both favourite actions call the same view model method with their source and
				// xmlId.
				updateFavoriteProduct(action.source, action.xmlId)
			}

			is UpdateFavoriteWidgetProductAction -> launch({ false }) {
				updateFavoriteProduct(action.source, action.xmlId)
			}

			is OpenBundleDialogAction ->
				launch({ false }) {
					performOpenBundleDialog(action.dialogInfo)
				}

			is ViewBundleAction -> viewBundleInteractor.get().trackBundleView(
				request = action.request
			)

			is IsgRadioButtonClickAction -> selectProductPrice(
				xmlId = action.xmlId, priceTypeId = action.priceTypeId
			)

			is VisibleWidgetProductAction -> widgetsEvent.get().sendProductShow(
				widgetsProductShow = action.toWidgetsProductShow()
			)
		}
	}

	/**
	 * An empty override, so a request from the base class to show or hide a no-results state does
	 * nothing on this screen.
	 */
	override fun showNoResults(show: Boolean) {}

	/**
	 * Starts as a BaseSearchFromFilterUiBar. createUiBar returns whatever is stored here, and
	 * applyUiBar replaces it.
	 */
	private var filterUiBar: FilterUiBar = BaseSearchFromFilterUiBar()

	override fun createUiBar(): FilterUiBar = filterUiBar

	override fun applyUiBar(bar: FilterUiBar) {
		filterUiBar = bar
	}

	/**
	 * Covers four skeleton layouts, the product and banner holders, and the event-specific
	 * holders. The adapter can only build rows whose holder appears in this list.
	 */
	private val holderConstructors = listOf(
		BaseSkeletonItem(R.layout.skeleton_watched_horizontal),
		BaseSkeletonItem(R.layout.indicator_recycler_view),
		BaseSkeletonItem(R.layout.search_nothing_found_item),
		BaseSkeletonItem(R.layout.skeleton_watched_horizontal_grid),
		GridProductViewHolder.constructor,
		GridBannerHolder.factory,
		EventInfoViewHolder.creator,
		EventSingleBannerHolder.creator,
		InterestProductViewHolder.createHolderConstructor(),
		EventDoubleBannerHolder.creator
	)

}
