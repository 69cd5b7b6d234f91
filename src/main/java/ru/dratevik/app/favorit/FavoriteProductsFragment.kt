/*
 * Shows the user's favorite products in a RecyclerView fed by a Hilt-injected view model, with an
 * empty-state screen and a toolbar action that clears all favorites after a confirmation sheet.
 * Products load in onCreate, and onViewCreated then builds the menu, the adapter and the flow
 * collectors in a fixed order. View-model flows drive the list contents, the empty or list
 * visibility, the scroll position and whether the clear action shows. The clearMenuVisible field
 * links the visibility collector to onPrepareMenu, and invalidateOptionsMenu makes the menu read
 * it again.
 */
package ru.dratevik.app.favorit

import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.update
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.fragment.dialog.BaseBottomSheetDialog
import ru.dratevik.app.common.android.ui.custombar.MainBannerTripwire
import ru.dratevik.app.common.android.ui.custombar.SimpleToolBarAndBackBar
import ru.dratevik.app.common.android.ui.flow.launchWhenStarted
import ru.dratevik.app.common.android.ui.view.setPressScaleTouchListener
import ru.dratevik.app.common.android.ui.view.recyclerview.paddingBetweenCatalog
import ru.dratevik.app.common.android.ui.view.recyclerview.adapter.BaseRecyclerAdapter
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseSkeletonItem
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.gridproduct.GridProductViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.interestproduct.InterestProductViewHolder
import ru.dratevik.app.common.interactor.widget.StartTimeOutInterestedItemsHolderImpl
import ru.dratevik.app.databinding.FragmentFavoriteProductLayoutNewBinding
import ru.dratevik.app.favorit.holder.PersonalProductsBannerViewHolder
import ru.dratevik.app.main.fragment.main.adapter.product.HeaderCatalogViewHolder

@AndroidEntryPoint
class FavoriteProductsFragment :
    Hilt_FavoriteProductsFragment<FragmentFavoriteProductLayoutNewBinding>(
        FragmentFavoriteProductLayoutNewBinding::inflate
    ) {

    val viewModel by viewModels<FavoriteProductsViewModel>()

    /**
     * Written only by the clearMenuVisibility collector and read in onPrepareMenu; it starts
     * false, so the clear action stays hidden until the flow first emits true.
     */
    private var clearMenuVisible: Boolean = false

    /**
     * Holder factories passed to the adapter built in initRecycler, including static layouts for
     * the loading indicator, the nothing-found row and a horizontal grid skeleton.
     */
    private val holderConstructors = listOf(
        HeaderCatalogViewHolder.factory,
        GridProductViewHolder.constructor,
        InterestProductViewHolder.createHolderConstructor(),
        BaseSkeletonItem(R.layout.indicator_recycler_view),
        BaseSkeletonItem(R.layout.search_nothing_found_item),
        BaseSkeletonItem(R.layout.skeleton_watched_horizontal_grid),
        PersonalProductsBannerViewHolder.creator
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The viewModels delegate keeps the view model across fragment re-creation, so loading
        // starts only when no items are held yet; a re-created fragment reuses the items already
        // loaded.
        if (viewModel.itemsFlow.value.isEmpty()) {
            viewModel.syncFavorite()
            viewModel.dataJob = viewModel.loadProducts()
        }
        // Any result posted under this key triggers a favorites re-sync; the key and bundle
        // arguments are ignored.
        setFragmentResultListener(
            "REMOVED_PRODUCT_RESULT"
        ) { _, _ ->
            viewModel.syncFavorite()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the toolbar and the "favorites" banner tripwire are set again
        // each time the screen returns to the foreground.
        setUiBar(SimpleToolBarAndBackBar(
            R.string.favorite,
            mainBannerTripwire = MainBannerTripwire.Visible("favorites", true)
        ))
        // Drop the shown interest products once the holder's timeout has passed
        val interestedItemsHolder =
            viewModel.interestedItemsHolder.get() as StartTimeOutInterestedItemsHolderImpl
        if (interestedItemsHolder.isExpired()) {
            viewModel.interestFlow.update { null }
        }
        // This runs after the timeout check, so it sees ralteMex already cleared when the
        // timeout has passed.
        viewModel.launch { viewModel.checkNeedClearInterestProduct() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initMenuToolsBar()

        // Runs before the adapter is created and its flows are collected.
        viewModel.onShowView()
        initRecycler()
        bindViewModel(viewModel)
        initView()
    }

    private fun initMenuToolsBar() {
        // Tied to viewLifecycleOwner with STARTED, so the menu appears only while the view is at
        // least started and the provider is removed when the view is destroyed.
        requireActivity().addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    menuInflater.inflate(R.menu.favorite_screen_menu, menu)
                }

                override fun onPrepareMenu(menu: Menu) {
                    // Takes the item at index 0 as the clear action and restyles its title on
                    // every prepare: gray, at 0.8 of normal size, over the whole string.
                    val clearItem = menu.getItem(0)
                    val s = SpannableString(clearItem.title)
                    val color = requireContext().getColor(R.color.gray_3)
                    s.setSpan(ForegroundColorSpan(color), 0, s.length, 0)
                    s.setSpan(RelativeSizeSpan(0.8f), 0, s.length, 0)

                    clearItem.title = s
                    clearItem.isVisible = clearMenuVisible
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    // Returns true only for the clear action to mark it handled; any other item
                    // returns false and is left to other handlers.
                    return when (menuItem.itemId) {
                        R.id.action_clear -> {
                            val dialog = BaseBottomSheetDialog(requireContext())
                            val header = dialog.context.getString(R.string.dialog_header_favorite_clear)
                            val description = dialog.context.getString(R.string.dialog_body_favorite_clear)
                            val positiveText = dialog.context.getString(R.string.delete)
                            val negativeText = dialog.context.getString(R.string.back)
                            // The negative text is passed before the positive one, so the first
                            // button is "back" and only dismisses, while the second deletes: it
                            // dismisses, then clears the favorites.
                            dialog.setTexts(header, description, negativeText, positiveText)
                            dialog.onFirstButtonClick = { dialog.dismiss() }
                            dialog.onSecondButtonClick = {
                                dialog.dismiss()
                                viewModel.clearFavoriteProducts()
                            }
                            dialog.show()
                            true
                        }
                        else -> false
                    }
                }
            },
            viewLifecycleOwner,
            Lifecycle.State.STARTED
        )
    }

    private fun initRecycler() {
        with(binding) {
            val adapter = BaseRecyclerAdapter(holderConstructors, viewModel::handleAction)
            // With PREVENT_WHEN_EMPTY, the RecyclerView holds its saved scroll state until the
            // list has items, so a list that loads asynchronously gets its position back.
            adapter.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            recyclerFavoriteProducts.addItemDecoration(paddingBetweenCatalog(context))
            recyclerFavoriteProducts.adapter = adapter
            recyclerFavoriteProducts.addOnScrollListener(getOnScrollListener())
            // Each totalData emission is handed to submitList; the personal products block is
            // shown or hidden separately by its own flag.
            collectFlow(viewModel.totalData, adapter::submitList)
            collectFlow(viewModel.isPersonalProductsEnabled) { visible: Boolean ->
                personalProducts.root.isVisible = visible
            }
        }
    }

    private fun initView() {
        // Each emptyViewState value is passed to rebindView while the view lifecycle is started.
        viewModel.emptyViewState.launchWhenStarted(viewLifecycleOwner, ::rebindView)
        // Each emitted position scrolls the list straight to that index, with no animation.
        collectFlow(viewModel.refreshFlow) { position: Int ->
            binding.recyclerFavoriteProducts.scrollToPosition(position)
        }
        viewModel.clearMenuVisibility.launchWhenStarted(viewLifecycleOwner) { visible: Boolean ->
            clearMenuVisible = visible
            // Forces onPrepareMenu to run again so the new clearMenuVisible value is applied.
            activity?.invalidateOptionsMenu()
        }
    }

    private fun rebindView(isEmpty: Boolean) {
        with(binding) {
            // Refreshes the menu each time the empty state changes.
            activity?.invalidateOptionsMenu()
            when (isEmpty) {
                true -> {
                    recyclerFavoriteProducts.visibility = View.GONE
                    emptyFavoriteItems.visibility = View.VISIBLE
                    // Listeners are reassigned each time the list becomes empty;
                    // setOnClickListener replaces the old listener, so clicks are not doubled.
                    btnCardPr.setPressScaleTouchListener()
                    btnCardPr.setOnClickListener { viewModel.openCatalog() }
                    btnCardSale.setPressScaleTouchListener()
                    btnCardSale.setOnClickListener { viewModel.openSales() }
                }
                false -> {
                    emptyFavoriteItems.visibility = View.GONE
                    recyclerFavoriteProducts.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun getOnScrollListener() = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Returns early for layout managers that are not LinearLayoutManager
            // (GridLayoutManager passes, as a subclass); the view model gets the first visible
            // index, the total item count, the attached child count and the vertical delta.
            val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            viewModel.onScrolled(
                manager.findFirstVisibleItemPosition(),
                manager.itemCount,
                manager.childCount,
                dy
            )
        }
    }

    companion object {
        const val defaultPosition = 0
    }
}
