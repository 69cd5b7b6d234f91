/*
 * Shows the home screen as one RecyclerView whose adapter renders mixed blocks from the view
 * model's totalDataHome and sends each card action back to HomeViewModel. onCreate registers
 * result listeners and starts the view model's event subscription. onViewCreated starts loading,
 * builds a new adapter, and collects the content, saved scroll states, events and side effects.
 * onStop writes the scroll state of visible horizontal lists into the adapter and passes it to the
 * view model. The next view gets that state back through productStatesFlow, so horizontal lists
 * keep their position across view recreation.
 */
package ru.dratevik.app.home

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.forEach
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import javax.inject.Inject
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.fragment.dialog.BaseBottomSheetDialog
import ru.dratevik.app.common.android.framework.permission.notification.NotificationPermissionManager
import ru.dratevik.app.common.android.ui.flow.launchWhenCreated
import ru.dratevik.app.common.android.ui.view.recyclerview.dividersForRecommendations
import ru.dratevik.app.common.android.ui.view.recyclerview.disableChangeAnimations
import ru.dratevik.app.common.android.ui.view.recyclerview.adapter.BaseRecyclerAdapter
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseHorizontalViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseSkeletonItem
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolderConstructor
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.HorizontalProductsViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.ListType
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.gridproduct.GridProductViewHolder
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
import ru.dratevik.app.common.android.ui.view.viewholder.selectedproduct.ActiveInStockSelectedProductViewHolder
import ru.dratevik.app.common.android.ui.view.viewholder.selectedproduct.ExpiredInStockSelectedProductViewHolder
import ru.dratevik.app.common.android.ui.view.viewholder.selectedproduct.NotPickedSelectedProductViewHolder
import ru.dratevik.app.common.android.ui.view.viewholder.selectedproduct.OutOfStockSelectedProductViewHolder
import ru.dratevik.app.databinding.FragmentHomeBinding
import ru.dratevik.app.home.adapter.holder.CategoriesItemViewHolder
import ru.dratevik.app.home.adapter.holder.DiscountPointsInfoItemViewHolder
import ru.dratevik.app.home.adapter.holder.FreeDeliveryBannerItemViewHolder
import ru.dratevik.app.home.adapter.holder.HeaderHolder
import ru.dratevik.app.home.adapter.holder.InAppStoryViewHolder
import ru.dratevik.app.home.adapter.holder.MainPageBannersHolder
import ru.dratevik.app.home.adapter.holder.NotificationItemViewHolder
import ru.dratevik.app.home.adapter.holder.PharmacyBannerItemViewHolder
import ru.dratevik.app.home.adapter.holder.RelatedPromoHolder
import ru.dratevik.app.home.adapter.holder.ReleaseOrActivateLoyaltyCardOfferLoggedUserViewHolder
import ru.dratevik.app.home.adapter.holder.ReleaseVirtualCardOfferNotLoggedUserViewHolder
import ru.dratevik.app.home.adapter.holder.SeasonSelectionsViewHolder
import ru.dratevik.app.home.adapter.holder.WarningNotificationViewHolder
import ru.dratevik.app.productsearch.productlist.adapter.featuring.FeaturingBlockViewHolder
import ru.dratevik.uikit.model.BaseAdapterData

/**
 * The base class gets the FragmentHomeBinding inflater and provides the binding, bindViewModel,
 * setUiBar and blockSearch used below.
 */
class HomeFragment :
    Hilt_HomeFragment<FragmentHomeBinding>(FragmentHomeBinding::inflate) {

    /**
     * Set by field injection rather than at construction, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var notificationPermissionManager: NotificationPermissionManager

    /**
     * Scoped to this fragment by viewModels(), so the same instance outlives view and
     * configuration recreation; the loadingJob guard and the saved scroll states depend on that.
     */
    val viewModel: HomeViewModel by viewModels()

    /**
     * Handed to a new adapter in onViewCreated: four plain skeleton or empty layouts, five
     * HorizontalProductsViewHolder entries (one per ListType), and one constructor for each other
     * home block.
     */
    private val viewHolderConstructors = listOf<BaseViewHolderConstructor<out BaseAdapterData, out ViewBinding>>(
        BaseSkeletonItem(R.layout.skeleton_home_catalog),
        BaseSkeletonItem(R.layout.item_layout_empty),
        BaseSkeletonItem(R.layout.home_today_delivery_skeleton),
        BaseSkeletonItem(R.layout.home_pickup_skeleton),
        CategoriesItemViewHolder.layoutConstructor,
        FreeDeliveryBannerItemViewHolder.viewHolderConstructor,
        SeasonSelectionsViewHolder.holderConstructor,
        HorizontalProductsViewHolder.create(ListType.WatchedProducts),
        HorizontalProductsViewHolder.create(ListType.ToDayProducts),
        HorizontalProductsViewHolder.create(ListType.NoveltyProducts),
        HorizontalProductsViewHolder.create(ListType.DiscountProducts),
        HorizontalProductsViewHolder.create(ListType.ExpiringProducts),
        ReleaseVirtualCardOfferNotLoggedUserViewHolder.createConstructor(),
        ReleaseOrActivateLoyaltyCardOfferLoggedUserViewHolder.createConstructor(),
        DiscountPointsInfoItemViewHolder.createConstructor(),
        NotificationItemViewHolder.constructor,
        PharmacyBannerItemViewHolder.constructor,
        MainPageBannersHolder.constructor,
        ActiveInStockSelectedProductViewHolder.viewHolderConstructor,
        OutOfStockSelectedProductViewHolder.holderConstructor,
        ExpiredInStockSelectedProductViewHolder.viewHolderConstructor,
        NotPickedSelectedProductViewHolder.viewHolderConstructor,
        RelatedPromoHolder.viewHolderConstructor,
        HeaderHolder.viewHolderConstructor,
        GridProductViewHolder.constructor,
        FeaturingBlockViewHolder.HOLDER_CONSTRUCTOR,
        WarningNotificationViewHolder.holderConstructor,
        InAppStoryViewHolder.viewHolderConstructor,
    )

    /**
     * Registered in a property initializer so registration happens while the fragment is being
     * created, as the Activity Result API requires; the empty callback means this code ignores the
     * grant result.
     */
    val notificationPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A login result shows the virtual card sheet or reloads the content; the deep-link result
        // opens the links of the launching intent.
        setFragmentResultListener("LOGIN_RESULT", HomeResultListener(this, 1))

        setFragmentResultListener("deep_links_key", HomeResultListener(this, 0))

        // The view model outlives this fragment instance, so without the check every recreation
        // would start another subscription; it runs once for as long as loadingJob stays set.
        if (viewModel.loadingJob == null) {
            viewModel.loadingJob = viewModel.launch { viewModel.subscribeForEvents() }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the home bar is set again when the user comes back from another
        // screen.
        setUiBar(HomeUIBar)

        // Called on every start, not only on first creation.
        viewModel.checkWorkUser()
    }

    override fun onStop() {
        super.onStop()
        blockSearch(false)
        // Remember the scroll state of every horizontal list currently on screen
        binding.recycler.forEach { view: View ->
            val currentViewHolder: RecyclerView.ViewHolder =
                binding.recycler.getChildViewHolder(view)
            // Only horizontal holders carry a nested layout manager worth saving. forEach visits
            // attached children only, so lists scrolled out of view keep whatever state was saved
            // for them before.
            if (currentViewHolder is BaseHorizontalViewHolder<*, *>) {
                // May be null when the holder has no layout manager; the null is still put under
                // the holder's key.
                val layoutManagerState: Parcelable? =
                    currentViewHolder.getLayoutManager()?.onSaveInstanceState()
                (binding.recycler.adapter as BaseRecyclerAdapter).savedStates.put(
                    currentViewHolder.getStateKey(),
                    layoutManagerState
                )
            }
        }
        // The adapter is dropped with the view, so its states are handed to the view model;
        // onViewCreated gives them to the next adapter through productStatesFlow. The cast holds
        // because onViewCreated only ever sets a BaseRecyclerAdapter.
        viewModel.setProductStates((binding.recycler.adapter as BaseRecyclerAdapter).savedStates)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, before the adapter exists; the result reaches the list
        // later through totalDataHome.
        viewModel.loadHomeContent(false)
        binding.apply {
            // Each action from a holder arrives here. The when is a statement, so an action type
            // not listed below does nothing.
            val adapter = BaseRecyclerAdapter(viewHolderConstructors) {
                when (it) {
                    is AddBasketAction -> {
                        viewModel.addBasketProduct(it.basketAdditionProductInfo)
                    }
                    is DeleteBasketAction -> {
                        viewModel.deleteBasketProduct(it.basketDeletionProductInfo)
                    }
                    is UpdateBasketProductAction -> {
                        viewModel.updateBasketProduct(it.basketUpdateProductInfo)
                    }
                    is DecrementBasketProductAction -> {
                        viewModel.decrementBasketProduct(it.basketDecreaseProductInfo)
                    }
                    is IncrementBasketProductAction -> {
                        viewModel.incrementBasketProduct(it.basketIncreaseProductInfo)
                    }
                    is AdvertisingAction -> {
                        viewModel.showAdvertisingInfo(it.advertisingDialogOpeningProductInfo)
                    }
                    is RemoveNotifyProductAction -> {
                        viewModel.removeNotifyProduct(it.xmlId)
                    }
                    is DrugNotifyProductAction -> {
                        viewModel.drugNotify(it.xmlId, it.notifyType)
                    }
                    is OpenDetailsAction -> {
                        viewModel.openDetails(it.detailsScreenOpeningProductInfo)
                    }
                    is UpdateFavoriteAction -> {
                        viewModel.updateFavoriteProduct(it.source, it.xmlId)
                    }
                    is OpenBundleDialogAction -> {
                        viewModel.openBundleDialog(it.dialogInfo)
                    }
                    is ViewBundleAction -> {
                        // Bundle view tracking goes straight to the interactor rather than through
                        // a view model method.
                        viewModel.viewBundleInteractor.get().trackBundleView(it.request)
                    }
                }
            }
            // Content comes in asynchronously, so the RecyclerView waits until the adapter has
            // items before restoring its saved position; otherwise the restore would hit an empty
            // list and the position would be lost.
            adapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY)

            recycler.adapter = adapter
            recycler.disableChangeAnimations()
            recycler.addItemDecoration(dividersForRecommendations(requireContext()))

            // Each emission goes to the adapter as the complete list.
            viewModel.totalDataHome.collectFlowOnce({ data ->
                adapter.submitList(data)
            })

            // Gives the new adapter the scroll states that onStop stored in the view model, so
            // horizontal lists can take them back when they bind.
            viewModel.productStatesFlow.collectFlowOnce({ data ->
                adapter.savedStates = data
            })

            // A new HomeObserver with mode 0 is created for each event.
            viewModel.events.launchWhenCreated(viewLifecycleOwner) { data ->
                HomeObserver(0, this@HomeFragment).invoke(data)
            }

            // Only RequestNotificationPermission is handled; other side effects are dropped. This
            // uses mode 1, unlike the events stream.
            this@HomeFragment.viewModel.sideEffects.launchWhenCreated(viewLifecycleOwner) {
                when (it) {
                    is HomeSideEffects.RequestNotificationPermission -> {
                        HomeObserver(1, this@HomeFragment).invoke(it)
                    }
                }
            }
            this@HomeFragment.bindViewModel(viewModel)
        }
    }

    /**
     * Back on home does not go back: an exit dialog is shown, and confirming calls finishAffinity,
     * which finishes this activity and the ones below it in the task that share its affinity.
     */
    override fun onBackPressed() {
        BaseBottomSheetDialog.showExitDialog(this) {
            requireActivity().finishAffinity()
        }
    }

}
