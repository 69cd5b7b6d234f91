/*
 * Shows a product's details as one RecyclerView backed by a ProductDetailsViewModel, plus a bottom
 * basket bar and a toolbar menu. onCreate starts loading only while the view model still holds its
 * placeholder items. onViewCreated builds the adapter from holder constructors and skeleton
 * layouts and sends every holder action through one lambda to the view model. It then subscribes
 * to the view model's flows for list items, saved scroll states, links to open, mail links, share
 * effects and the basket bar. Horizontal rows' scroll states go into the view model in onStop and
 * come back to the new adapter through itemsFlow when the view is rebuilt, while flags on the view
 * model keep each scroll analytics event to one report.
 */
package ru.dratevik.app.catalog.productdetails

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.core.view.MenuProvider
import androidx.navigation.navGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.update
import ru.dratevik.app.R
import ru.dratevik.app.catalog.productdetails.adapter.ProductDetailsAdapter
import ru.dratevik.app.catalog.productdetails.adapter.holder.AdvertisingBadgeProductDetailsAction
import ru.dratevik.app.catalog.productdetails.adapter.holder.AnalogsProductItemViewHolder
import ru.dratevik.app.catalog.productdetails.adapter.holder.BundleProductsViewHolderHolder
import ru.dratevik.app.catalog.productdetails.adapter.holder.ButtonReviewProductItemViewHolder
import ru.dratevik.app.catalog.productdetails.adapter.holder.CountReviewProductItemViewHolder
import ru.dratevik.app.catalog.productdetails.adapter.holder.DeliveryTypeViewHolder
import ru.dratevik.app.catalog.productdetails.adapter.holder.DescriptionProductItemViewHolder
import ru.dratevik.app.catalog.productdetails.adapter.holder.ImagesProductDetailsViewHolder
import ru.dratevik.app.catalog.productdetails.adapter.holder.InfoProductViewHolder
import ru.dratevik.app.catalog.productdetails.adapter.holder.IsgAnalogViewHolder
import ru.dratevik.app.catalog.productdetails.adapter.holder.OkHandViewHolder
import ru.dratevik.app.catalog.productdetails.adapter.holder.PDFDescriptionProductItemViewHolder
import ru.dratevik.app.catalog.productdetails.adapter.holder.PriceProductViewHolder
import ru.dratevik.app.catalog.productdetails.adapter.holder.ProductDetailsBannerViewHolder
import ru.dratevik.app.catalog.productdetails.adapter.holder.RelatedProductsViewHolder
import ru.dratevik.app.catalog.productdetails.adapter.holder.ReviewItemViewHolder
import ru.dratevik.app.catalog.productdetails.adapter.holder.TitleProductViewHolder
import ru.dratevik.app.catalog.productdetails.adapter.holder.TradeFormsProductViewHolder
import ru.dratevik.app.catalog.productdetails.adapter.ui.ImagesProductDetailsAction
import ru.dratevik.app.catalog.productdetails.event.ProductDetailsEventBase
import ru.dratevik.app.common.android.framework.activivty.baseactivity.BaseActivity
import ru.dratevik.app.common.android.framework.fragment.basefragment.openUri
import ru.dratevik.app.common.android.ui.flow.launchWhenStarted
import ru.dratevik.app.common.android.ui.view.UnitUtils
import ru.dratevik.app.common.android.ui.view.customview.SimpleTextWatcher
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseHorizontalViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseSkeletonItem
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.HorizontalProductsViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.ListType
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
import ru.dratevik.app.common.android.ui.view.setInvisible
import ru.dratevik.app.common.android.ui.view.viewholder.selectedproduct.ActiveInStockSelectedProductDetailsViewHolder
import ru.dratevik.app.common.android.ui.view.viewholder.selectedproduct.NotPickedSelectedProductDetailsViewHolder
import ru.dratevik.app.common.android.ui.view.viewholder.selectedproduct.OutOfStockSelectedProductViewHolder
import ru.dratevik.app.databinding.FragmentProductDetailsBinding
import ru.dratevik.app.main.MainActivityReDesign
import ru.dratevik.uikit.model.ViewHolderAction
import ru.dratevik.app.other.pharmacies.listmypharmacy.FocusChangeListener

/**
 * The binding inflater is handed to the base class, which supplies the binding that every
 * lifecycle method and collector below reads.
 */
@AndroidEntryPoint
class ProductDetailsFragment : Hilt_ProductDetailsFragment<FragmentProductDetailsBinding>(
    FragmentProductDetailsBinding::inflate
) {

    /**
     * Holds the last value from isFavoriteToolBarFlow and is read only in onPrepareMenu to choose
     * the filled or empty heart icon, so the icon is the empty one until the flow first emits.
     */
    private var isFavorite: Boolean = false
    /**
     * Scoped to the navigation graph entry R.id.productDetailsFragment rather than to the
     * fragment, so items, saved scroll states and the analytics flags outlive this fragment's view
     * and are shared by every access to this delegate.
     */
    val viewModel: ProductDetailsViewModel by navGraphViewModels(R.id.productDetailsFragment) { defaultViewModelProviderFactory }

    /**
     * Replaced on every buttonProductFlow emission so that typing in the count field is handled
     * against the latest bar state; the empty default ignores edits made before the first
     * emission.
     */
    private var textChangeListener: ((Editable) -> Unit) = {}
    /**
     * One watcher instance is kept so the exact same object can be removed and added again around
     * programmatic setText calls.
     */
    private val simpleTextWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            textChangeListener(s)
        }
    }

    /**
     * Added in onViewCreated with the view lifecycle and the STARTED state, so its items take part
     * in the menu only while the view is started and it is dropped when the view is destroyed.
     */
    private val productsDetailsMenu = object : MenuProvider {

        // Guard against stacked share requests: a share tap clears it, and it is set again when
        // viewModel.effects delivers the share or when the menu is created anew.
        var shareAvailable = true

        // Runs after invalidateOptionsMenu, which the favorite flow collector calls, so the icon
        // follows each new isFavorite value.
        override fun onPrepareMenu(menu: Menu) {
            menu.findItem(R.id.action_favorite)
                .setIcon(
                    requireContext().getDrawable(
                        if (isFavorite) R.drawable.ic_favorite else R.drawable.ic_favorite_null_black
                    )
                )
        }

        // Recreating the menu resets the share guard, so a share request that has not arrived does
        // not keep blocking the share item.
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            shareAvailable = true
            menuInflater.inflate(R.menu.product_details, menu)
        }

        // Returns true for the three known items, including share taps the guard ignores, and
        // false for any other id so the host can still handle it.
        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {

            when (menuItem.itemId) {
                // If the host activity is not MainActivityReDesign the call does nothing, yet the
                // tap is still reported as handled.
                R.id.action_call -> (activity as? MainActivityReDesign)?.dialContactPhone()
                R.id.action_favorite -> {
                    viewModel.clickFavorite()
                }
                R.id.action_post -> {

                    // Only the first tap starts a share until that share arrives or the menu is
                    // created again. Later taps still return true, so they are consumed, but they
                    // start nothing.
                    if (shareAvailable) {
                        shareAvailable = false
                        viewModel.dynamicLinkShare()
                        return true
                    }
                }
                else -> return false
            }
            return true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the delegate here, before any view exists, creates or fetches the graph-scoped
        // view model for the lookups below.
        val viewModel = viewModel
        // Both ids come from the view model's SavedStateHandle under PRODUCT_CODE and PRODUCT_ID;
        // either may be null and both are passed to loadData unchanged.
        val productCode: String? = viewModel.savedStateHandle.get<String>("PRODUCT_CODE")
        val productXmlId: String? = viewModel.savedStateHandle.get<String>("PRODUCT_ID")
        // The load starts only while the items still equal placeholderItems; once loaded data has
        // replaced them, recreating the fragment skips the load and the screen keeps what the view
        // model already holds.
        val isFirstLoad = viewModel.itemsState.value.items == viewModel.placeholderItems
        if (isFirstLoad) {
            viewModel.loadData(productXmlId, productCode, true)
        }
    }

    override fun onStart() {
        super.onStart()

        // ADJUST_PAN pans the window instead of resizing it when the keyboard opens, so the
        // focused count field is brought into view without relaying out the screen; onStop does
        // not reset this mode.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        //корректируем отображение тоста
        (activity as? BaseActivity<*>)?.let {
            // The toast keeps its gravity and zero x offset but is lifted to 140 dp while this
            // screen is started; onStop sets it back to 80 dp.
            val toastBottomOffset = UnitUtils.dpToPx(140, it)
            it.toast.setGravity(it.toast.gravity, 0, toastBottomOffset)
        }
    }

    override fun onStop() {
        super.onStop()
        val viewModel = viewModel
        // Only children currently laid out are visited, so a horizontal row that is off screen
        // keeps whatever entry savedStates already holds for its key.
        binding.productDetailsRecyclerView.run {
            for (i in 0 until childCount) {
                val view = getChildAt(i)
                val viewHolder = getChildViewHolder(view)

                // Each horizontal row's inner layout manager state is stored under that holder's
                // own key, so each row can get its own scroll position back; a holder without a
                // layout manager stores null under its key.
                if (viewHolder is BaseHorizontalViewHolder<*, *>) {
                    val state = viewHolder.getLayoutManager()?.onSaveInstanceState()
                    (binding.productDetailsRecyclerView.adapter as ProductDetailsAdapter)
                        .savedStates[viewHolder.getStateKey()] = state
                }
            }
        }
        // The adapter's whole map is copied into the view model's items state so that it survives
        // the destruction of this view and its adapter.
        val newStates = (binding.productDetailsRecyclerView.adapter as ProductDetailsAdapter).savedStates
        // update swaps the state value atomically and copy leaves the items list unchanged; only
        // layoutManagerStates is replaced.
        viewModel.itemsState.update {
            it.copy(layoutManagerStates = newStates)
        }
        //возвращаем отображение тоста в изначальное состояние
        (activity as? BaseActivity<*>)?.let {
            val toastBottomOffset = UnitUtils.dpToPx(80, it)
            it.toast.setGravity(it.toast.gravity, 0, toastBottomOffset)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Because the owner is viewLifecycleOwner, each new view registers the provider once and
        // the registration ends with that view, so recreating the view does not leave an earlier
        // registration active.
        requireActivity().addMenuProvider(
            productsDetailsMenu,
            viewLifecycleOwner,
            Lifecycle.State.STARTED
        )

        //подписываемся на обновление иконки избранного в тулбаре
        viewModel.isFavoriteToolBarFlow.launchWhenStarted(viewLifecycleOwner) {
            // Stored before invalidateOptionsMenu so that onPrepareMenu, which runs as a result,
            // reads the new value.
            isFavorite = it
            activity?.invalidateOptionsMenu()
        }

        // This local copy is what the lambdas and listeners below capture.
        val viewModel = viewModel

        // Single handler for every ViewHolderAction raised by the adapter's holders; each branch
        // passes the action's payload to one view model call. Action types not listed fall through
        // the when and are ignored. The three advertising actions share one handler, and some
        // calls are wrapped in viewModel.launch.
        val holderAction: (ViewHolderAction) -> Unit = { viewHolderAction ->
            when (viewHolderAction) {

                is AddBasketAction -> {
                    viewModel.addBasketProduct(viewHolderAction.basketAdditionProductInfo)
                }
                is DeleteBasketAction -> {
                    viewModel.deleteBasketProduct(viewHolderAction.basketDeletionProductInfo)
                }
                is UpdateBasketProductAction -> {
                    viewModel.updateBasketProduct(viewHolderAction.basketUpdateProductInfo)
                }
                is DecrementBasketProductAction -> {
                    viewModel.decrementBasketProduct(viewHolderAction.basketDecreaseProductInfo)
                }
                is IncrementBasketProductAction -> {
                    viewModel.incrementBasketProduct(viewHolderAction.basketIncreaseProductInfo)
                }
                is AdvertisingAction -> {
                    viewModel.launch { viewModel.showAdvertisingInfo(viewHolderAction.advertisingDialogOpeningProductInfo) }
                }
                is AdvertisingBadgeProductDetailsAction -> {
                    viewModel.launch { viewModel.showAdvertisingInfo(viewHolderAction.advertisingDialogOpeningProductInfo) }
                }
                is ImagesProductDetailsAction.AdvertisingBadgeImageProductDetailsAction -> {
                    viewModel.launch { viewModel.showAdvertisingInfo(viewHolderAction.advertisingDialogOpeningProductInfo) }
                }
                is RemoveNotifyProductAction -> {
                    viewModel.launch { viewModel.removeNotifyProduct(viewHolderAction.xmlId) }
                }
                is DrugNotifyProductAction -> {
                    viewModel.drugNotify(viewHolderAction.xmlId, viewHolderAction.notifyType)
                }
                is OpenDetailsAction -> {
                    viewModel.openDetails(viewHolderAction.detailsScreenOpeningProductInfo)
                }

                is UpdateFavoriteAction -> {
                    viewModel.updateFavoriteProduct(viewHolderAction.source, viewHolderAction.xmlId)
                }

                is OpenBundleDialogAction -> {
                    viewModel.openBundleDialog(viewHolderAction.dialogInfo)
                }

                is ViewBundleAction -> {
                    // Bundle views are reported to the interactor obtained with get() each time
                    // this action arrives.
                    viewModel.viewBundleInteractor.get().trackBundleView(viewHolderAction.request)
                }

                //Работаем с просмотром изображений продукта
                is ImagesProductDetailsAction.ShowFullPictureDialog -> {
                    viewModel.launch { viewModel.openPictureFull(viewHolderAction) }
                }
            }
        }

        // Each skeleton entry wraps one layout; they sit in holderConstructors beside the real
        // holders so the adapter can build placeholder rows from the same list.
        val titleItem = BaseSkeletonItem(R.layout.item_product_details_title_skeleton)

        val imageItem = BaseSkeletonItem(R.layout.item_product_details_image_skeleton)

        val priceItem = BaseSkeletonItem(R.layout.item_product_details_price_skeleton)

        val instructionItem = BaseSkeletonItem(R.layout.item_layout_product_details_instruction)

        val emptyItem = BaseSkeletonItem(R.layout.item_layout_empty)

        val infoProductItem = BaseSkeletonItem(R.layout.item_product_details_info_product_skeleton)

        val deliveryTypeItem = BaseSkeletonItem(R.layout.item_product_details_delivery_type_skeleton)

        val descProductItem = BaseSkeletonItem(R.layout.item_product_details_description_skeleton)

        val analogsProductItem = BaseSkeletonItem(R.layout.item_product_details_analogs_skeleton)

        val reviewProductItem = BaseSkeletonItem(R.layout.item_product_review_skeleton)

        val buttonReviewSkeletonItem = BaseSkeletonItem(R.layout.item_product_details_button_review_skeleton)

        val tradeFormsSkeletonItem = BaseSkeletonItem(R.layout.item_product_trade_forms_skeleton)

        // The scroll listener below compares view types with layout ids such as
        // R.layout.item_product_details_info_product, so changing the layout of a holder changes
        // which analytics event its row triggers.
        val holderConstructors = listOf(

            // 0
            ActiveInStockSelectedProductDetailsViewHolder.holderConstructor,
            OutOfStockSelectedProductViewHolder.holderConstructor,
            NotPickedSelectedProductDetailsViewHolder.viewHolderConstructor,
            // Title
            TitleProductViewHolder.holderConstructor,
            // Skeleton
            titleItem,
            // Image
            imageItem,
            // Price product
            PriceProductViewHolder.holderConstructor,
            // Skeleton
            priceItem,
            emptyItem,
            // Закрепленный опис,
            instructionItem,
            // 10, Информация о препарате
            InfoProductViewHolder.FACTORY,
            infoProductItem,
            // 12, Способ получения
            DeliveryTypeViewHolder.holderConstructor,
            deliveryTypeItem,
            // 14, Описание продукта
            DescriptionProductItemViewHolder.holderConstructor,
            descProductItem,
            // 16, PDF Описание продукта
            PDFDescriptionProductItemViewHolder.holderConstructor,
            analogsProductItem,
            // 18, Отзывы
            CountReviewProductItemViewHolder.createConstructor(),
            ReviewItemViewHolder.createConstructor(),
            reviewProductItem,
            ButtonReviewProductItemViewHolder.createConstructor(),
            buttonReviewSkeletonItem,
            tradeFormsSkeletonItem,
            IsgAnalogViewHolder.creator,
            OkHandViewHolder.creator,
            TradeFormsProductViewHolder.creator,
            AnalogsProductItemViewHolder.holderConstructor,
            // 28, Комплект со скидкой
            BundleProductsViewHolderHolder.holderConstructor,
            // 29, Сегодня вы смотрели
            HorizontalProductsViewHolder.create(ListType.ToDayProducts),
            // 30, Вы ранее смотрели
            HorizontalProductsViewHolder.create(ListType.WatchedProducts),
            // 31, С этим продуктом покупают
            HorizontalProductsViewHolder.create(ListType.BundlesWithProduct),
            // 32, Связанные продукты
            RelatedProductsViewHolder.factory,
            // 33, Баннер
            ProductDetailsBannerViewHolder.holderConstructor,
            // Список изображений продукта
            ImagesProductDetailsViewHolder.holderConstructor,
        )
        // The adapter's callback casts each value it receives to ViewHolderAction before passing
        // it to holderAction.
        val adapter = ProductDetailsAdapter(
            holderConstructors, { holderAction(it as ViewHolderAction) }
        )
        // PREVENT_WHEN_EMPTY holds back the RecyclerView's saved scroll position until the adapter
        // has at least one item, so the position is applied to the loaded list and not to an empty
        // one.
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        binding.productDetailsRecyclerView.adapter = adapter
        // With no item animator, list updates such as skeleton rows being replaced by content are
        // applied without change animations.
        binding.productDetailsRecyclerView.itemAnimator = null
        val productDetailsRecyclerView = binding.productDetailsRecyclerView
        //отслеживание прочтения отзывов и блоков в карточоке товара
        binding.productDetailsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //передаем метрике событие, если доскроллили до блока впервые
                (recyclerView.layoutManager as? LinearLayoutManager)?.run {
                    val lastVisibleItemPosition = findLastVisibleItemPosition()
                    // Only the last visible row is checked, and position 0 is skipped, as is -1,
                    // which findLastVisibleItemPosition gives when nothing is laid out. A block
                    // counts only when it is the lowest row on screen during some callback, so a
                    // block scrolled past between two callbacks is not reported.
                    if (lastVisibleItemPosition > 0) {
                        recyclerView.adapter?.getItemViewType(lastVisibleItemPosition)?.let { viewType ->
                            val productId = viewModel.shotProductState.value?.xmlId ?: ""
                            when (viewType) {
                                // The description and analogs events go through appMetricaHelper
                                // on detailsEvent cast to ProductDetailsEventBase, with type set
                                // to description or analogs and the product id attached.
                                R.layout.item_product_details_info_product -> {
                                    if (!viewModel.firstFlag) {
                                        viewModel.firstFlag = true
                                        (viewModel.detailsEvent as ProductDetailsEventBase).appMetricaHelper.reportEventWithParams(
                                            "product_card_scroll", hashMapOf(
                                                "type" to "description",
                                                "product_id" to productId
                                            )
                                        )
                                    }
                                }
                                R.layout.item_product_details_products_horizontal -> {
                                    if (!viewModel.secondFlag) {
                                        viewModel.secondFlag = true
                                        (viewModel.detailsEvent as ProductDetailsEventBase).appMetricaHelper.reportEventWithParams(
                                            "product_card_scroll", hashMapOf(
                                                "type" to "analogs",
                                                "product_id" to productId
                                            )
                                        )
                                    }
                                }
                                // These three review layouts share the third flag, so whichever of
                                // them is the last visible row first sends the only review event.
                                R.layout.item_product_details_count_review,
                                R.layout.item_product_review,
                                R.layout.item_product_details_button_review_skeleton -> {
                                    if (!viewModel.thirdFlag) {
                                        viewModel.thirdFlag = true
                                        viewModel.detailsEvent.eventProductCardScroll(productId)
                                    }
                                }
                            }
                        }
                    }

                    //вызываем одноразово метод отслеживания скролла до конца страницы
                    if (!productDetailsRecyclerView.canScrollVertically(1)
                        && !viewModel.fourthFlag
                    ) {
                        // Set before reporting so a later callback cannot send it again. This end
                        // check sits inside the LinearLayoutManager block and does not depend on
                        // the view-type check, so a list that already shows its end reports on its
                        // first scroll callback.
                        viewModel.fourthFlag = true
                        val productId = (viewModel.shotProductState.value?.xmlId ?: "")
                        viewModel.detailsEvent.eventProductCardScroll(productId)
                    }
                }
            }
        })

        // Hands the scroll states saved in onStop to the new adapter; distinctUntilChangedBy lets
        // an emission through only when its layoutManagerStates differs from the previous one, so
        // ordinary item updates do not reassign the adapter's map.
        viewModel.itemsFlow
            .distinctUntilChangedBy { it.layoutManagerStates }
            .collectFlowOnce {
                (binding.productDetailsRecyclerView.adapter as ProductDetailsAdapter).savedStates = it.layoutManagerStates
            }

        // This collector has no distinct filter, so each itemsFlow emission, including one that
        // only changed layoutManagerStates, submits its items again.
        viewModel.itemsFlow.collectFlowOnce {
            (binding.productDetailsRecyclerView.adapter as ProductDetailsAdapter).submitList(it.items)
        }

        // Открытие PDF
        viewModel.events.collectFlow {
            openUri(Uri.parse(it))
        }

        // На отправку сообщений
        viewModel.messages.collectFlow {
            // The emitted string becomes the ACTION_SENDTO data; resolveActivity checks that some
            // app can take it. A missing activity or no matching app both lead to the
            // no-email-apps message instead of the chooser.
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse(it)
            }
            when {
                activity?.let { intent.resolveActivity(it.packageManager) } != null -> {
                    activity?.startActivity(
                        Intent.createChooser(
                            intent,
                            getString(R.string.pharmacy_details_sending_error)
                        )
                    )
                }
                else -> showMessage(getString(R.string.no_email_apps))
            }
        }

        viewModel.effects.collectFlow {
            // The share has reached the screen, so the next tap may start another one.
            productsDetailsMenu.shareAvailable = true
            val productName = it.nameProduct
            // The guard is reset before this check, so a share that arrives while no activity is
            // attached still frees the share item, but it is dropped without being shown.
            if (activity == null) return@collectFlow
            // Plain text is shared: the product name is both the subject and the chooser title,
            // and the link's string is the body.
            val shareIntent = Intent.createChooser(
                Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    putExtra(Intent.EXTRA_SUBJECT, productName)
                    putExtra(Intent.EXTRA_TEXT, it.uri.toString())
                }, productName
            )
            startActivity(shareIntent)
        }

        //подписываемся на видимость кнопки "купить" или "визуальный блок стоимости продукта"
        viewModel.buttonProductFlow.collectFlowOnce { mainProductSelectViewState ->
            val buttonProductVisibility = mainProductSelectViewState.isVisible
            // The add button and the count row are both switched by this one flag,
            // isQuantityAdjustable, while the bar as a whole follows isVisible.
            val isQuantitySelected = mainProductSelectViewState.isQuantityAdjustable
            binding.llAddBasket.setVisible(buttonProductVisibility)
            //передается информация о видимости кнопки в тулбар
            setUiBar(ProductDetailsToolBar(visible = !buttonProductVisibility))

            //кнопка добавления продукта в корзину
            binding.putToAddBasketProduct.run {
                setVisible(!isQuantitySelected)
                // The stroke width is taken from the state's maxLines value, read as dp and
                // converted to pixels for this fragment's context.
                strokeWidth = UnitUtils.dpToPx(mainProductSelectViewState.maxLines, this@ProductDetailsFragment.context)
                setBackgroundColor(context.getColor(mainProductSelectViewState.backgroundColor))
                setText(mainProductSelectViewState.titleRes)
                setTextColor(context.getColor(mainProductSelectViewState.textColor))
                // The add button and the plus icon use the same listener class with the same state
                // and differ only in the trailing number, 1 here and 0 on the plus icon.
                setOnClickListener(ProductDetailsClickListener(mainProductSelectViewState, this@ProductDetailsFragment, 1))
            }

            binding.countLinearLayoutProduct.setInvisible(isQuantitySelected)
            //Задается количество продукта
            binding.productCountCheckoutProduct.run {
                val basketCount = mainProductSelectViewState.basketCount.toString()
                // Removing the watcher around setText keeps the count written from the flow from
                // reaching textChangeListener as if it were typed; the cursor is moved to the end
                // only while the field has focus, where the user is editing.
                removeTextChangedListener(simpleTextWatcher)
                setText(basketCount)
                addTextChangedListener(simpleTextWatcher)
                if (isFocused) {
                    setSelection(text.length)
                }
            }

            // Assigned after setText, so the new handler sees only typing that happens after this
            // state was applied.
            textChangeListener = ProductDetailsInputHandler(0, mainProductSelectViewState)

            binding.iconProductDecProduct.run {
                setImageResource(mainProductSelectViewState.minusIcon)
                setOnClickListener(DecIncrementClickListener(this@ProductDetailsFragment, 0))
            }
            binding.iconProductIncProduct.run {
                setImageResource(mainProductSelectViewState.plusIcon)
                setOnClickListener(ProductDetailsClickListener(mainProductSelectViewState, this@ProductDetailsFragment, 0))
            }
            // The go-to-basket button and the minus icon share DecIncrementClickListener and are
            // told apart by 1 versus 0.
            binding.goBasketProduct.setOnClickListener(DecIncrementClickListener(this@ProductDetailsFragment, 1))
        }
        //Обработка действия клавиатуры в поле количества продукта
        binding.productCountCheckoutProduct.setOnEditorActionListener(ClearFocusOnDoneListener(binding))

        binding.productCountCheckoutProduct.onFocusChangeListener = BasketCountFocusListener(this@ProductDetailsFragment)

        bindViewModel(viewModel)
    }
}
