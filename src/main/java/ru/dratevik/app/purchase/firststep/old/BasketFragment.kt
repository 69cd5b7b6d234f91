/*
 * Shows the shopping basket screen and keeps it in step with BasketFragmentViewModel.
 * onViewCreated subscribes view updaters to the view model's flows and connects click, swipe and
 * adapter callbacks back into the view model. Only after all of that does it call loadBasket, so
 * the first emissions find their collectors already in place. Two layouts share the screen, the
 * basket list and an empty-basket view with a recently-watched list and a Compose widget row, and
 * the empty-screen state switches between them. Dialogs for the minimum order amount and for item
 * deletion are raised on request from flows and handlers.
 */
package ru.dratevik.app.purchase.firststep.old

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.fragment.dialog.BaseBottomSheetDialog
import ru.dratevik.uikit.model.ViewHolderAction
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ru.dratevik.app.purchase.firststep.ui.BasketWidgetHorizontalProducts
import ru.dratevik.uikit.theme.AppTheme
import ru.dratevik.app.common.android.framework.fragment.dialog.DismissAfterInvokeAction
import ru.dratevik.app.common.android.framework.fragment.dialog.DismissCallback
import ru.dratevik.app.common.android.framework.fragment.dialog.MinAmountDialog
import ru.dratevik.app.common.android.ui.flow.launchWhenStarted
import ru.dratevik.app.common.android.ui.view.setInvisible
import ru.dratevik.app.common.android.ui.view.setPressScaleTouchListener
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.android.ui.view.UnitUtils
import ru.dratevik.app.common.android.ui.view.recyclerview.adapter.BaseRecyclerAdapter
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseSkeletonItem
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolderConstructor
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ProductCardSimpleViewHolder
import ru.dratevik.app.databinding.FragmentBasketVmBinding
import ru.dratevik.app.purchase.firststep.old.adapter.BasketListItemsAdapter
import ru.dratevik.app.purchase.firststep.old.adapter.BasketSwipeCallback

class BasketFragment : Hilt_BasketFragment<FragmentBasketVmBinding>(FragmentBasketVmBinding::inflate) {

    /**
     * Scoped to this fragment through viewModels(), so it survives configuration changes and is
     * shared by every collector below.
     */
    val viewModel: BasketFragmentViewModel by viewModels()

    @Inject
    lateinit var basketDialog: Lazy<BaseBottomSheetDialog>

    @Inject
    lateinit var minAmountDialog: Lazy<MinAmountDialog>

    @Inject
    lateinit var basketAdapter: BasketListItemsAdapter

    /**
     * Holder constructors for the watched list on the empty screen: a simple product card plus a
     * skeleton row shown while loading.
     */
    val placeholderItems: List<BaseViewHolderConstructor<*, *>> = listOf(
        ProductCardSimpleViewHolder.newHolderConstructor(),
        BaseSkeletonItem(R.layout.skeleton_watched_horizontal),
    )

    override fun onStart() {
        super.onStart()
        // Resets the bar to its non-empty form on each start, and setEmptyScreenVisible switches
        // it again once the empty-screen state arrives.
        setUiBar(BasketUiBar(false))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.toolBarFirstStepFlow.collectFlowOnce(::updateToolBar)

        // post defers BasketPaddingUpdater to the UI thread's message queue, after the current
        // pass over this app bar.
        with(binding.appBarLayoutBasket) { post(BasketPaddingUpdater(this@BasketFragment, this)) }

        with(binding.includeBasketBar) {
            tvBasketBarRegion.setOnClickListener(BasketActionClickListener(this@BasketFragment, 3))
            tvBasketBarClear.setOnClickListener(BasketActionClickListener(this@BasketFragment, 4))
        }

        with(binding.emptyBasketView) {
            catalogButton.apply {
                setPressScaleTouchListener()
                setOnClickListener(BasketActionClickListener(this@BasketFragment, 0))
            }
            btnCardSale.apply {
                setPressScaleTouchListener()
                setOnClickListener(BasketActionClickListener(this@BasketFragment, 1))
            }

            val watchedAdapter = BaseRecyclerAdapter(placeholderItems, { viewModel.onViewHolderAction(it as ViewHolderAction) })
            rvWatched.adapter = watchedAdapter

            viewModel.emptyScreenState.collectFlowOnce(::setEmptyScreenVisible)

            viewModel.totalDataEmptyFlow.collectFlowOnce(BasketListVisibilityAction(this@BasketFragment, watchedAdapter))

            // The empty view is centred only when both the basket data and the widget row have no
            // items. For example, with an empty basket and three widget items this emits false,
            // which gives the top-aligned layout.
            combine(viewModel.totalDataEmptyFlow, viewModel.widgetState) { isEmptyBasket, widget ->
                isEmptyBasket.isEmpty() && widget.items.isEmpty()
            }.collectFlowOnce(::setEmptyBasketGravity)

            widgetRow.apply {
                // Ties the composition to the fragment's view lifecycle, so it is disposed with
                // the view rather than with the fragment.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    // Nothing is shown while the widget has no items.
                    val widget by viewModel.widgetState.collectAsStateWithLifecycle()
                    if (widget.items.isNotEmpty()) {
                        AppTheme { BasketWidgetHorizontalProducts(widget, handleAction = viewModel::onViewHolderAction) }
                    }
                }
            }
        }

        with(binding) {
            basketAdapter.apply {
                // Holds back restoring the scroll position until the adapter has items, so a
                // restore before loading does not land on an empty list.
                stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                clickHandler = { viewModel.onViewHolderAction(it as ViewHolderAction) }
            }
            rvBasket.adapter = basketAdapter
            (rvBasket.itemAnimator as? SimpleItemAnimator?)?.supportsChangeAnimations = false
            // itemTouchHelper is built during construction, so it already exists here. Swipes on
            // basket rows go to BasketSwipeCallback.
            itemTouchHelper.attachToRecyclerView(rvBasket)
        }

        viewModel.basketTotalFlow.launchWhenStarted(viewLifecycleOwner, BasketFragmentHandler(this, 2))

        binding.nextStepButton.setOnClickListener(BasketActionClickListener(this, 2))

        viewModel.buttonFlow.collectFlowOnce(::updateButtonNextStep)

        observeViewModel(viewModel)
        viewModel.run {
            messageEventsFlow.collectFlow(BasketFragmentHandler(this@BasketFragment, 4))
            stepEventsFlow.collectFlow(BasketFragmentHandler(this@BasketFragment, 0))
            errorEventsFlow.collectFlowOnce(::showMinAmountDialog)
            navigationEventsFlow.collectFlow(BasketFragmentHandler(this@BasketFragment, 1))
        }
        // Called last, once every flow has a collector.
        viewModel.loadBasket(false)
    }

    private fun updateToolBar(data: ToolBarFirstStep) = with(binding.includeBasketBar) {
        tvBasketBarRegion.text = data.region
        tvBasketBarRegion.setInvisible(!data.isShowSkeleton)
        // The clear button and the region label take their visibility from the skeleton and empty
        // flags through the setInvisible helper.
        tvBasketBarClear.setInvisible(!data.isEmptyBasket && !data.isShowSkeleton)
        skeletonBasketToolbar.setVisible(data.isShowSkeleton)
    }

    /**
     * Swaps the two layouts, so exactly one of the list and the empty view is visible. The UI bar
     * is updated to match.
     */
    private fun setEmptyScreenVisible(isVisible: Boolean) {
        binding.llBasket.setVisible(!isVisible)
        binding.emptyBasketView.root.setVisible(isVisible)
        setUiBar(BasketUiBar(isVisible))
    }

    @Suppress("LongMethod", "ComplexMethod")
    private fun setEmptyBasketGravity(isEmptyBasket: Boolean) = binding.emptyBasketView.run {
        // If empty, the block fills the parent with no padding and is centred vertically.
        // Otherwise it wraps its content at the top, below 50dp of top padding converted to pixels
        // for the current display.
        if (isEmptyBasket) {
            llBasketEmpty.setPadding(0, 0, 0, 0)
            llBasketEmpty.updateLayoutParams<FrameLayout.LayoutParams> {
                gravity = Gravity.CENTER_VERTICAL
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        } else {
            llBasketEmpty.setPadding(0, UnitUtils.dpToPx(50, context), 0, 0)
            llBasketEmpty.updateLayoutParams<FrameLayout.LayoutParams> {
                gravity = Gravity.TOP
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    private fun updateButtonNextStep(data: FirstStepButton): Unit = with(binding) {
        nextStepButton.run {
            isEnabled = data.isNextStepActive
        }
        // The price block and its skeleton swap on the same flag, so only one of them shows at a
        // time.
        llTotalPrice.setVisible(!data.isVisibleSkeleton)
        skeletonDownBottom.setVisible(data.isVisibleSkeleton)
        tvTotalPriceCaption.text = data.itemsCount
        tvTotalPrice.text = data.totalAmount
        nextStepButton.text = data.text
        // The next-step bar is shown on the first button state and is never hidden again here.
        llNextStep.setVisible(true)
    }

    private fun showMinAmountDialog(minAmount: MinAmount) {
        // Reuses the single lazily created dialog, setting its amounts again on each call before
        // show().
        minAmountDialog.get().run {
            this.minAmount = minAmount.minSum
            cartTotal = minAmount.total
            // The amount is read when the dialog asks for it, not captured when it is shown.
            amountProvider = { BasketFragmentUpdater(this@BasketFragment, 0).invoke().toString() }
            setCancelable(true)
            show()
        }
    }

    /**
     * Created as fields at construction, so they exist before onViewCreated attaches them.
     */
    val swipeCallback = BasketSwipeCallback(BasketFragmentHandler(this, 3))
    val itemTouchHelper = ItemTouchHelper(swipeCallback)
    /**
     * Starts at RecyclerView.NO_POSITION, meaning no row has been recorded yet.
     */
    var lastPosition = RecyclerView.NO_POSITION

    companion object

    // DELETE DAILOG
    fun showDeleteDialog(onDelete: () -> Unit, onCancel: () -> Unit) {
        // A new dialog is built for each call instead of the injected basketDialog, so callbacks
        // from an earlier delete request do not carry over.
        BaseBottomSheetDialog(requireContext()).run {
            setTexts(
                getString(R.string.dialog_delete_basket_item_title),
                getString(R.string.dialog_delete_product_message),
                getString(R.string.cancel),
                getString(R.string.delete),
            )
            this.onFirstButtonClick = DismissAfterInvokeAction(onCancel, this, 2)
            onSecondButtonClick = DismissAfterInvokeAction(onDelete, this, 3)
            // Dismissal without a button press is routed through DismissCallback with onCancel.
            setOnDismissListener(DismissCallback(0, onCancel))
            show()
        }
    }
}
