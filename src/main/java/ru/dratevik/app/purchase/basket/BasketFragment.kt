/*
 * Drives the shopping basket screen by binding view model flows to the toolbar, the basket list,
 * the bottom total and next-step bar, and an empty-basket screen with a recommendation list and a
 * Compose widget. onViewCreated sets up listeners and adapters, subscribes to each flow, and then
 * asks the view model to load products. Click and event handlers are helper objects that take this
 * fragment and an integer code. showConfirmDialog builds a fresh two-button bottom sheet each time
 * it is called.
 */
package ru.dratevik.app.purchase.basket

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.fragment.dialog.BaseBottomSheetDialog
import ru.dratevik.app.common.android.framework.fragment.dialog.DialogButtonListener
import ru.dratevik.app.common.android.framework.fragment.dialog.DialogDismissListener
import ru.dratevik.app.common.android.framework.fragment.dialog.MinAmountDialog
import ru.dratevik.app.common.android.ui.flow.collectOnLifecycle
import ru.dratevik.app.common.android.ui.view.UnitUtils
import ru.dratevik.app.common.android.ui.view.makeClickable
import ru.dratevik.app.common.android.ui.view.setVisibleOrInvisible
import ru.dratevik.app.common.android.ui.view.visibleWithAnimation
import ru.dratevik.app.common.android.ui.view.recyclerview.adapter.BaseRecyclerAdapter
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseSkeletonItem
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolderConstructor
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ProductCardSimpleViewHolder
import ru.dratevik.app.databinding.FragmentBasketVmBinding
import ru.dratevik.app.purchase.basket.adapter.BasketListItemsAdapter
import ru.dratevik.app.purchase.basket.adapter.BasketSwipeCallback
import ru.dratevik.app.purchase.basket.adapter.ui.BasketWidgetHorizontalProducts
import ru.dratevik.uikit.theme.Theme

@AndroidEntryPoint
class BasketFragment : Hilt_BasketFragment<FragmentBasketVmBinding>(FragmentBasketVmBinding::inflate) {

    /**
     * Scoped to this fragment through viewModels(), so every flow collected below comes from one
     * view model instance that survives view recreation.
     */
    val viewModel by viewModels<BasketFragmentViewModel>()

    @Inject
    lateinit var confirmDialog: Lazy<ConfirmClearDialog>

    /**
     * dagger.Lazy memoizes, so every eventFlow emission gets the same dialog object from get(),
     * and its fields are overwritten before each show.
     */
    @Inject
    lateinit var minAmountDialog: Lazy<MinAmountDialog>

    @Inject
    lateinit var adapter: BasketListItemsAdapter

    /**
     * Holder constructors for the empty-basket recommendation list: simple product cards plus a
     * skeleton placeholder row.
     */
    private val items: List<BaseViewHolderConstructor> = listOf(
        ProductCardSimpleViewHolder.getConstructor(),
        BaseSkeletonItem(R.layout.shimmer_connector_layout_action_bar)
    )

    /**
     * Built once per fragment instance, not per view, so the same ItemTouchHelper is attached
     * again to each new rvBasket in onViewCreated.
     */
    private val swipeCallback = BasketSwipeCallback(BasketActionListener(this, 4))
    private val itemTouchHelper = ItemTouchHelper(swipeCallback)
    /**
     * NO_POSITION (-1) marks that no row is currently selected by a swipe.
     */
    private var swipePosition = RecyclerView.NO_POSITION

    override fun onStart() {
        super.onStart()
        // Resets the bar to the non-empty variant on each start. The emptyScreenFlow collector
        // then replaces it with BasketUiBar(state) when it emits.
        setUiBar(BasketUiBar(false))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Подписка на состояние заголовка (Tool bar)
        collectFlow(viewModel.toolBarFirstStepFlow) { state ->
            val basketBar = _binding!!.basketBar

            basketBar.tvBasketBarRegion.text = state.region
            // Invisible rather than gone, so the region keeps its space while the skeleton
            // animates over it.
            basketBar.tvBasketBarRegion.setVisibleOrInvisible(!state.isShowSkeleton)
            // The clear action shows only for a loaded, non-empty basket. For example,
            // isEmptyBasket=false with isShowSkeleton=true still hides it.
            basketBar.tvBasketBarClear.setVisibleOrInvisible(!(state.isEmptyBasket || state.isShowSkeleton))
            basketBar.skeletonBasketToolbar.visibleWithAnimation(state.isShowSkeleton)
        }

        // Настройка AppBar после отрисовки
        val appBarLayout = _binding!!.appBarLayout
        // Posting defers the AppBar setup until after the view is laid out, so the runnable sees
        // measured sizes.
        appBarLayout.post(ToolbarPostRunnable(this, appBarLayout))

        // Обработчики кликов для заголовка (ToolBar)
        val basketBar = _binding!!.basketBar
        basketBar.tvBasketBarRegion.setOnClickListener(BasketClickListener(this, 3))
        basketBar.tvBasketBarClear.setOnClickListener(BasketClickListener(this, 4))

        // Экран пустой корзины
        val emptyBasket = _binding!!.layoutEmptyBasket
        emptyBasket.btnEmptyBasketSecond.makeClickable()
        emptyBasket.btnEmptyBasketSecond.setOnClickListener(BasketClickListener(this, 1))
        emptyBasket.btnEmptyBasketFirst.makeClickable()
        emptyBasket.btnEmptyBasketFirst.setOnClickListener(BasketClickListener(this, 2))
        // Clicks in the recommendation list go to the same handleAction entry point as the basket
        // list and the widget.
        val adapterProduct = BaseRecyclerAdapter(items, viewModel::handleAction)
        emptyBasket.rvEmptyBasketProducts.adapter = adapterProduct

        // Подписка на состояние пустая-корзина
        collectFlow(viewModel.emptyScreenFlow) { state ->
            _binding!!.llBasket.visibleWithAnimation(!state)
            // The basket content and the empty screen are toggled as opposites, so only one is
            // visible after the animation.
            _binding!!.layoutEmptyBasket.root.visibleWithAnimation(state)
            setUiBar(BasketUiBar(state))
        }

        // Подписка на список товаров для пустой корзины
        collectFlow(viewModel.emptyTotalFlow, BasketItemsObserver(this, adapterProduct))

        // Размещение по центру экрана элементов на экране пустой-корзины
        collectFlow(
            combine(viewModel.emptyTotalFlow, viewModel.widgetStateFlow) { list, widget ->
                list.isEmpty() && widget.items.isEmpty()
            }
        ) { isCentered ->
            val emptyBasketBinding = _binding!!.layoutEmptyBasket
            // combine emits only after both flows have emitted once. It reports centered only when
            // both the recommendation list and the widget are empty. For example, an empty list
            // with a three-item widget gives false, which selects top alignment.
            if (isCentered) {
                emptyBasketBinding.llBasketEmpty.setPadding(0, 0, 0, 0)
                emptyBasketBinding.llBasketEmpty.updateLayoutParams<FrameLayout.LayoutParams> {
                    this.gravity = Gravity.CENTER_VERTICAL
                    this.width = ViewGroup.LayoutParams.MATCH_PARENT
                    this.height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            } else {
                // The 50 dp top offset applies only in the top-aligned layout. The centered branch
                // clears it.
                emptyBasketBinding.llBasketEmpty.setPadding(0, UnitUtils.dpToPx(50, context), 0, 0)
                emptyBasketBinding.llBasketEmpty.updateLayoutParams<FrameLayout.LayoutParams> {
                    this.gravity = Gravity.TOP
                    this.width = ViewGroup.LayoutParams.MATCH_PARENT
                    this.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
        }

        // Виджет товаров на экране пустой корзины
        val composeView = emptyBasket.composeBasketWidget
        // Ties disposal of the composition to the view tree lifecycle, so it is released together
        // with the fragment view.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        composeView.setContent {
            val lifecycle = LocalLifecycleOwner.current
            // Seeding with the current StateFlow value avoids an empty first frame. Collection
            // pauses while the lifecycle is below STARTED.
            val state = viewModel.widgetStateFlow
                .collectAsStateWithLifecycle(
                    initialValue = viewModel.widgetStateFlow.value,
                    lifecycle = lifecycle.lifecycle,
                    minActiveState = Lifecycle.State.STARTED
                )
            // When the widget has no items nothing is composed, so the ComposeView shows no
            // content.
            if (state.value.items.isNotEmpty()) {
                Theme {
                    BasketWidgetHorizontalProducts(state.value, viewModel::handleAction)
                }
            }
        }

        // Установка адаптера к списку корзины
        adapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        adapter.clickListener = viewModel::handleAction
        _binding!!.rvBasket.adapter = adapter
        // Turning off change animations keeps rows that update in place, such as quantity changes,
        // from cross-fading.
        _binding!!.rvBasket.itemAnimator?.let {
            if (it is SimpleItemAnimator) it.supportsChangeAnimations = false
        }

        // Добавление свайпов к списку корзины
        itemTouchHelper.attachToRecyclerView(_binding!!.rvBasket)

        // Подписка на итоговое состояние корзины
        collectOnLifecycle(viewModel.basketTotalFlow, viewLifecycleOwner, BasketActionListener(this, 2))

        // Кнопка перехода к следующему шагу
        _binding!!.btnNextStep.setOnClickListener(BasketClickListener(this, 0))

        // Подписка на состояние кнопки следующего шага
        collectFlow(viewModel.firstStepButtonFlow) { state ->
            val binding = _binding!!
            // Unlike the clear button, the next-step button stays visible when disabled. Its
            // container visibility is driven separately by isVisibleButton.
            binding.btnNextStep.isEnabled = state.isNextStepAllowed
            // The price block and its skeleton are toggled as opposites from one flag, so they
            // never show together.
            binding.llTotalPrice.visibleWithAnimation(!state.isVisibleSkeleton)
            binding.skeletonDownBottom.visibleWithAnimation(state.isVisibleSkeleton)
            binding.tvItemsCount.text = state.itemsCount
            binding.tvTotalAmount.text = state.totalAmount
            binding.btnNextStep.text = state.text
            binding.llNextStep.visibleWithAnimation(state.isVisibleButton)
        }

        observeViewModel(viewModel)

        collectEvents(viewModel.messageFlow, BasketActionListener(this, 1))
        collectEvents(viewModel.clickFlow, BasketActionListener(this, 0))

        // Показ диалога минимальной суммы заказа
        collectFlow(viewModel.eventFlow) { amount ->
            val dialog = minAmountDialog.get()
            dialog.minSum = amount.minSum
            dialog.currentSum = amount.currentSum
            // The listener is reassigned on every emission along with the sums, so each show uses
            // the values from the latest emission.
            dialog.onActionListener = BasketDialogCallback(this, 0)
            dialog.setCancelable(true)
            dialog.show()
        }

        collectFlow(viewModel.showDialogFlow, BasketActionListener(this, 3))

        // Loading is requested last, after every collector is registered, so the first states it
        // produces reach configured views.
        viewModel.loadSelectedProduct(false)
    }

    /**
     * Отображение диалога подтверждения
     *
     * @param positive действие по кнопке подтверждения
     * @param negative действие по кнопке отказа и при закрытии диалога
     */
    fun showConfirmDialog(
        positive: () -> Unit,
        negative: () -> Unit
    ) {
        // A new dialog is created on every call, so no listener or text carries over from a
        // previous confirmation.
        val context = requireContext()
        val dialog = BaseBottomSheetDialog(context)
        dialog.setTexts(
            context.getString(2132017516),
            context.getString(2132017517),
            context.getString(2132017311),
            context.getString(2132017480)
        )
        // Per the KDoc, negative runs both from the refusal button and from the dismiss listener
        // below, so it may fire when the dialog closes without a button press.
        dialog.noClickListener = DialogButtonListener(negative, dialog, 1)
        dialog.yesClickListener = DialogButtonListener(positive, dialog, 3)
        dialog.setOnDismissListener(DialogDismissListener(0, negative))
        dialog.show()
    }

    companion object
}
