/*
 * Shows a screen of previously watched products as a RecyclerView list driven by
 * OldWatchedViewModel. onCreate starts loading only when the view model holds no watched products
 * yet, and onStart reapplies the toolbar and runs the view model's interest-product checks each
 * time the screen becomes visible. onViewCreated builds the adapter, whose callback routes every
 * card action to a view model method, then subscribes to productList, tabEvents, the header and
 * noResults. showNoResults switches between the list and an error panel whose retry button calls
 * loadData again.
 */
package ru.dratevik.app.catalog.watched.old

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.update
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.custombar.SimpleToolBarAndBackBar
import ru.dratevik.app.common.android.ui.flow.observeFlow
import ru.dratevik.app.common.android.ui.view.recyclerview.recyclerPadding
import ru.dratevik.app.common.android.ui.view.recyclerview.adapter.BaseRecyclerAdapter
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseSkeletonItem
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolderConstructor
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.gridproduct.GridProductViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.interestproduct.InterestProductViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.AddBasketAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.AdvertisingAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.DecrementBasketProductAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.DeleteBasketAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.DrugNotifyProductAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.IncrementBasketProductAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.OpenBundleDialogAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.OpenDetailsAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.RemoveNotifyProductAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.UpdateBasketProductAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.UpdateFavoriteAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ViewBundleAction
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toWidgetProductShow
import ru.dratevik.app.databinding.FragmentWatchedBinding
import ru.dratevik.app.main.fragment.main.adapter.product.HeaderCatalogViewHolder
import ru.dratevik.uikit.card.AddBasketWidgetProductAction
import ru.dratevik.uikit.card.AdvertisingWidgetProductAction
import ru.dratevik.uikit.card.DeleteBasketWidgetProductAction
import ru.dratevik.uikit.card.OpenWidgetProductAction
import ru.dratevik.uikit.card.UpdateFavoriteWidgetProductAction
import ru.dratevik.uikit.card.VisibleWidgetProductAction

internal class OldWatchedFragment : Hilt_OldWatchedFragment<FragmentWatchedBinding>(FragmentWatchedBinding::inflate) {

    /**
     * Scoped to this fragment by viewModels(), so the instance and its data outlive the fragment's
     * view and survive configuration changes.
     */
    private val viewModel: OldWatchedViewModel by viewModels()

    /**
     * Holder constructors handed to BaseRecyclerAdapter: the header, grid and interest product
     * holders plus three skeleton layouts.
     */
    private val constructors: List<BaseViewHolderConstructor<*>> = listOf(
        HeaderCatalogViewHolder.headerConstructor,
        GridProductViewHolder.gridConstructor,
        InterestProductViewHolder.interestConstructor(),
        BaseSkeletonItem(R.layout.skeleton_product_card),
        BaseSkeletonItem(R.layout.skeleton_interest_item),
        BaseSkeletonItem(R.layout.skeleton_interested_item)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.run {
            // Loading only when watchedProducts is empty keeps a retained view model from
            // reloading when the fragment is recreated; if a load produced an empty list, the next
            // creation loads again.
            if (watchedProducts.value.isEmpty()) loadData()
        }
    }

    override fun onStart() {
        super.onStart()
        // Set on every start rather than once, so the toolbar is reapplied whenever the user comes
        // back to this screen.
        setupToolbar(SimpleToolBarAndBackBar(R.string.old_watched_feed))
        viewModel.run {
            // When the holder's canAdd() returns true, ralteMex is reset to null before
            // checkNeedClearInterestProduct runs; otherwise ralteMex keeps its value.
            if (canAddedInterestedItemsHolder.get().canAdd()) {
                ralteMex.update { null }
            }
            // Runs on every start, whichever way the check above went.
            checkNeedClearInterestProduct()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding
        viewModel.run {
            with(binding) {
                // Simple product card actions pass their interestProduct (or ids and positions) to
                // the view model, while uikit widget actions are passed whole; the when has no
                // else branch, so any other action type is ignored.
                val recyclerAdapter = BaseRecyclerAdapter(constructors) { action ->
                    when (action) {
                        is AddBasketAction -> {
                            addBasketProduct(action.interestProduct)
                        }
                        is AddBasketWidgetProductAction -> {
                            addSimpleBasketProduct(action)
                        }
                        is DeleteBasketAction -> {
                            deleteBasketProduct(action.interestProduct)
                        }
                        is DeleteBasketWidgetProductAction -> {
                            deleteBasketProduct(action)
                        }
                        is UpdateBasketProductAction -> {
                            updateBasketProduct(action.interestProduct)
                        }
                        is DecrementBasketProductAction -> {
                            decrementBasketProduct(action.interestProduct)
                        }
                        is IncrementBasketProductAction -> {
                            incrementBasketProduct(action.interestProduct)
                        }
                        is AdvertisingAction -> {
                            showAdvertisingInfo(action.interestProduct)
                        }
                        is AdvertisingWidgetProductAction -> {
                            showAdvertisingInfo(action)
                        }
                        is RemoveNotifyProductAction -> {
                            removeNotifyProduct(action.productId)
                        }
                        is DrugNotifyProductAction -> {
                            // Forwards both drag positions so the view model can reorder items,
                            // e.g. moving an item from position 3 to position 1.
                            drugNotify(action.fromPosition, action.toPosition)
                        }
                        is OpenDetailsAction -> {
                            openDetails(action.interestProduct)
                        }
                        is OpenWidgetProductAction -> {
                            openDetails(action)
                        }
                        is UpdateFavoriteAction -> {
                            updateFavoriteProduct(action.interestProduct, action.productId)
                        }
                        is UpdateFavoriteWidgetProductAction -> {
                            updateFavoriteProduct(action.isSelected, action.productId)
                        }
                        is OpenBundleDialogAction -> {
                            openBundleDialog(action.catalogProducts)
                        }
                        is ViewBundleAction -> {
                            // Goes through the injected viewBundleInteractor obtained with get(),
                            // not through a view model method.
                            viewBundleInteractor.get().viewBundle(action.catalogProducts)
                        }
                        is VisibleWidgetProductAction -> {
                            // Each visibility event is converted with toWidgetProductShow before
                            // it is added to widgetsEvent.
                            widgetsEvent.get().add(action.toWidgetProductShow())
                        }
                    }
                }
                // With PREVENT_WHEN_EMPTY the RecyclerView holds back the saved scroll position
                // until the adapter has items, so it is applied once productList emits a non-empty
                // list instead of being lost on the empty first state.
                recyclerAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                recycler.run {
                    adapter = recyclerAdapter
                    // Decorations are added in onViewCreated, which gets a fresh RecyclerView each
                    // time, so they do not stack up.
                    addItemDecoration(recyclerPadding(this@OldWatchedFragment.context))
                }
                // Collected with viewLifecycleOwner so collection stops when the view is destroyed
                // and the adapter is not fed after its RecyclerView is gone.
                observeFlow(productList, viewLifecycleOwner) { list -> recyclerAdapter.submitList(list) }
                // Each tab event scrolls the list back to the first item.
                observe(tabEvents) { recycler.scrollToPosition(0) }
            }
        }
        observeHeader(viewModel)
        // The error panel's visibility follows noResults for as long as the view exists.
        observeFlow(viewModel.noResults, viewLifecycleOwner, ::showNoResults)
    }

    /**
     * When show is true the panel's title is hidden, its message is set and the recycler is
     * hidden; when false the panel is hidden and the recycler is shown.
     */
    private fun showNoResults(show: Boolean) {
        with(viewBinding) {
            with(noResults) {
                if (show) {
                    root.setVisible(true)
                    title.setVisible(false)
                    message.text = getString(R.string.error_get_url_data)
                    // The retry listener is set again on every true emission and replaces the
                    // previous one; it repeats the same loadData call that onCreate makes.
                    retryButton.setOnClickListener { viewModel.loadData() }
                    recycler.setVisible(false)
                } else {
                    root.setVisible(false)
                    recycler.setVisible(true)
                }
            }
        }
    }
}
