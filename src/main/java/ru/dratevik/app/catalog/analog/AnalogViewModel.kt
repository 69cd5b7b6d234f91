/*
 * ViewModel for the page that lists the analogues of one product. loadProducts fetches them page
 * by page from the remote source and appends the GoodInSearch entries to itemsFlow. handleAction
 * sends card and widget actions to lazily created interactors. The state it shares is pager,
 * itemsFlow, interestFlow and interestIndexEvents. An add to the basket from a main list row may
 * insert a "maybe interested" block after that row: a skeleton first, then up to three products,
 * with an index event that tells the list where to redraw.
 */
package ru.dratevik.app.catalog.analog

import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch
import kotlinx.coroutines.flow.MutableSharedFlow
import androidx.lifecycle.SavedStateHandle
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import ru.dratevik.app.catalog.common.event.WidgetsEvent
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.BaseProductsListViewModel
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.ProductListFacade
import ru.dratevik.app.common.android.framework.viewmodel.product.ProductCardFacade
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.gridproduct.GridProduct
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.interestproduct.ui.RalteMex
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
import ru.dratevik.app.common.interactor.adversment.ShowAdvertisingInfoInteractor
import ru.dratevik.app.common.interactor.basketproduct.addbasket.AddBasketProductInteractor
import ru.dratevik.app.common.interactor.basketproduct.decrementbasket.DecrementBasketProductInteractor
import ru.dratevik.app.common.interactor.basketproduct.deletebasket.DeleteBasketProductInteractor
import ru.dratevik.app.common.interactor.basketproduct.incrementbasket.IncrementBasketProductInteractor
import ru.dratevik.app.common.interactor.basketproduct.updatebasket.UpdateBasketProductInteractor
import ru.dratevik.app.common.interactor.favorite.updatefavorite.UpdateFavoriteProductInteractor
import ru.dratevik.app.common.interactor.notify.drugnotify.DrugNotifyProductInteractor
import ru.dratevik.app.common.interactor.notify.removenotify.RemoveNotifyProductInteractor
import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toAdvertisingDialogOpeningProductInfo
import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toBasketAdditionProductInfo
import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toBasketDeletionProductInfo
import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toDetailsScreenOpeningProductInfo
import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toWidgetProductStateData
import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toWidgetsProductShow
import ru.dratevik.app.common.interactor.product.openbundledialog.OpenBundleDialogInteractor
import ru.dratevik.app.common.interactor.product.opendetails.OpenDetailsInteractor
import ru.dratevik.app.common.interactor.product.viewedbundle.ViewBundleInteractor
import ru.dratevik.app.common.interactor.widget.CanAddedInterestedItemsHolder
import ru.dratevik.app.common.interactor.widget.WidgetType
import ru.dratevik.app.common.interactor.widget.WidgetsInteractor
import ru.dratevik.app.common.network.graph.request.product.analogs.AnalogsGraphRemoteSource
import ru.dratevik.app.productsearch.productlist.adapter.SingleProducts
import ru.dratevik.uikit.card.AddBasketWidgetProductAction
import ru.dratevik.uikit.card.AdvertisingWidgetProductAction
import ru.dratevik.uikit.card.DeleteBasketWidgetProductAction
import ru.dratevik.uikit.card.OpenWidgetProductAction
import ru.dratevik.uikit.card.UpdateFavoriteWidgetProductAction
import ru.dratevik.uikit.card.VisibleWidgetProductAction
import ru.dratevik.uikit.card.WidgetProductState
import ru.dratevik.uikit.model.ViewHolderAction

/**
 * Interactors arrive as dagger.Lazy, so each one is built only on the first get() in the branch
 * that needs it. The page label string is passed to the base class.
 */
class AnalogViewModel(
	productCardFacade: ProductCardFacade,
	productListFacade: ProductListFacade,
	savedStateHandle: SavedStateHandle,
	private val analogRemoteSource: AnalogsGraphRemoteSource,
	// product common interactors
	private val addBasketProductInteractor: dagger.Lazy<AddBasketProductInteractor>,
	private val widgetsInteractor: dagger.Lazy<WidgetsInteractor>,
	private val canAddedInterestedItemsHolder: dagger.Lazy<CanAddedInterestedItemsHolder>,
	private val deleteBasketProductInteractor: dagger.Lazy<DeleteBasketProductInteractor>,
	private val updateBasketProductInteractor: dagger.Lazy<UpdateBasketProductInteractor>,
	private val decrementBasketProductInteractor: dagger.Lazy<DecrementBasketProductInteractor>,
	private val incrementBasketProductInteractor: dagger.Lazy<IncrementBasketProductInteractor>,
	private val showAdvertisingInfoInteractor: dagger.Lazy<ShowAdvertisingInfoInteractor>,
	private val removeNotifyProductInteractor: dagger.Lazy<RemoveNotifyProductInteractor>,
	private val drugNotifyProductInteractor: dagger.Lazy<DrugNotifyProductInteractor>,
	private val openDetailsInteractor: dagger.Lazy<OpenDetailsInteractor>,
	private val updateFavoriteProductInteractor: dagger.Lazy<UpdateFavoriteProductInteractor>,
	private val openBundleDialogInteractor: dagger.Lazy<OpenBundleDialogInteractor>,
	private val viewBundleInteractor: dagger.Lazy<ViewBundleInteractor>,
	private val widgetsEvent: dagger.Lazy<WidgetsEvent>
) : BaseProductsListViewModel(productCardFacade, productListFacade, "all analogues page") {

	// Product whose analogues are loaded, read from the navigation arguments. It falls back to an
	// empty string when the key is missing and is sent as productId on every page request.
	private val xmlId: String = savedStateHandle["XML_ID_from_analog"] ?: ""

	/** Index of the interest block after an add to the basket; -1 asks to clear it. */
	val interestIndexEvents = MutableSharedFlow<Int>()

	// This page supplies no header title.
	override fun getHeaderTitle(): String? =
		null


	// The error handler passes the failure to onLoadError and returns true. Page 1 resets the
	// list, the page count and the interest block before the fetch. Later pages append to what is
	// already loaded. For example, a page of 20 results that holds 3 non-GoodInSearch entries adds
	// 17 rows.
	override fun loadProducts(): Job = launch({ onLoadError(it); true }) {
		// Clearing only on the first page lets a reload start fresh while further pages keep the
		// earlier rows.
		if (pager.page == 1) {
			itemsFlow.update { emptyList() }
			setPageCount(0)
			interestFlow.update { null }
		}
		setEmptyView(false)

		// The remote source is set up by mutating its fields right before execute(), so it keeps
		// the xmlId and pager of the latest call. getOrThrow sends a failed result to the launch
		// error handler.
		val result = analogRemoteSource
			.apply {
				productId = xmlId
				this.pager = this@AnalogViewModel.pager
			}
			.execute()
			.getOrThrow()

		// The page count comes from the response's totalCount, not from the number of items
		// received so far.
		setPageCount(result.totalCount)
		setBottomLoading(false)

		// Only GoodInSearch entries are kept; other result types are dropped without notice.
		itemsFlow.update { currentItems ->
			currentItems + result.items.filterIsInstance<GoodInSearch>()
		}

		// The empty view shows only if nothing is loaded after the append, for example when page 1
		// returns no GoodInSearch entries.
		setEmptyView(itemsFlow.value.isEmpty())
	}

	// MutableSharedFlow() has no replay or buffer, so emit waits for current collectors and is
	// lost when none are collecting.
	fun onStartLoad() {
		launch {
			interestIndexEvents.emit(-1)
		}
	}

	// Emits the same clear signal as onStartLoad. It is also called from the error handler of the
	// basket add.
	fun checkNeedClearInterestProduct() {
		launch {
			interestIndexEvents.emit(-1)
		}
	}

	// The when has no else branch, so an unmatched action is ignored. Most branches launch a
	// coroutine. ViewBundleAction, IsgRadioButtonClickAction and VisibleWidgetProductAction run
	// directly on the calling thread.
	fun handleAction(action: ViewHolderAction) {
		when (action) {
			is AddBasketAction -> {
				val info = action.basketAdditionProductInfo
				// If the add flow fails, the interest block is asked to clear through the -1
				// event, and the handler returns false.
				launch({
					checkNeedClearInterestProduct()
					false
				}) {
					// The key joins xmlId and product name. The skeleton and the final block share
					// it, so the final block replaces the skeleton under the same key.
					val title = "${info.xmlId}${info.nameProduct}"
					val currentData = totalData.value
					// Searches totalData, not itemsFlow, for the first grid row or single product
					// with this xmlId. A match found only inside a widget is not taken.
					val founded = currentData.find {
						(it is GridProduct.Data && it.hasXmlId(info.xmlId))
								|| (it is SingleProducts && it.hasXmlId(info.xmlId))
					}

					// Position among product rows only, with RalteMex left out. For [A,
					// interest, B], adding B gives 1. A product that isn't found gives null, so no
					// widget is shown.
					val foundedIndex: Int? =
						founded.takeIf { it != null }?.let {
							currentData
								.filter { it !is RalteMex }
								.indexOf(founded)
						}

					// отобразить виджеты только когда первоначально найденный товар,
					// из которого вызывалось добавление товара,
					// имеет найденную позицию среди спика продуктов (не только в виджете),
					// показ виджета снова разрешён и путь категорий товара не пуст
					val needRequestMaybeInterestedProducts =
						canAddedInterestedItemsHolder.get().isExpired() && info.categoriesPath.isNotEmpty()

					// Uses the same three conditions as the early return below. A skeleton is
					// therefore shown only when the widget request will follow and later replace
					// it.
					val isNeedShowSkeletons = foundedIndex != null
							&& foundedIndex > -1
							&& needRequestMaybeInterestedProducts

					if (isNeedShowSkeletons) {
						// update replaces the whole interest block, so only one block exists at a
						// time and any earlier one is dropped.
						interestFlow.update { _ ->
							RalteMex(
								key = title,
								items = listOf(
									WidgetProductState.Skeleton("1")
								).toImmutableList(),
								xmlId = info.xmlId
							)
						}
					}

					// The add happens whether or not the widget is shown. Its result goes to
					// emitToast.
					addBasketProductInteractor.get()
						.addProduct(info)
						.let { emitToast(it) }

					// Leaves interestFlow untouched. In this case no skeleton was set, so nothing
					// is left to clean up.
					if (!needRequestMaybeInterestedProducts || foundedIndex == null || foundedIndex <= -1) {
						return@launch
					}

					// запрашиваю данные виджета «может заинтересовать»
					val data = widgetsInteractor.get()
						.getWidgets(
							types = arrayOf(WidgetType.MAYBE_INTERESTED),
							productCategoryCode = info.categoriesPath,
							productXmlId = info.xmlId
						).maybeInterestedItems
						.take(3)
						.map { it.toWidgetProductStateData(source) }
						.toMutableList()

					// When the widget returns no items, the block becomes null, which removes the
					// skeleton shown earlier. Otherwise it holds at most three items because of
					// take(3).
					val interestedProducts =
						if (data.isNotEmpty()) {
							RalteMex(
								key = title,
								items = data.toImmutableList(),
								xmlId = info.xmlId
							)
						} else {
							null
						}

					// обновляю элемент рецсайеклер вью с целью показать сами виджеты
					interestIndexEvents.emit(foundedIndex + 1)

					// The index event goes out before the block is set. For [A, interest, B] with
					// B added, foundedIndex is 1 and the event carries 2, the slot right after B.
					interestFlow.update { _ ->
						interestedProducts
					}
				}
			}

			is AddBasketWidgetProductAction -> {
				// Unlike AddBasketAction, adding from a widget card does not search for a row,
				// show skeletons or request interest items, and it has no error handler.
				launch {
					val info = action.toBasketAdditionProductInfo()

					addBasketProductInteractor.get()
						.addProduct(info)
						.let { emitToast(it) }
				}
			}

			is DeleteBasketAction -> {
				// The info is read before launch, while the widget variants map their info inside
				// the coroutine.
				val info = action.basketDeletionProductInfo
				launch {
					deleteBasketProductInteractor.get()
						.deleteProduct(info)
						.let { emitToast(it) }
				}
			}

			is DeleteBasketWidgetProductAction -> {
				launch {
					val info = action.toBasketDeletionProductInfo()

					deleteBasketProductInteractor.get()
						.deleteProduct(info)
						.let { emitToast(it) }
				}
			}

			is UpdateBasketProductAction -> {
				// Update, decrement and increment results are not passed to emitToast, unlike add
				// and delete.
				val info = action.basketUpdateProductInfo
				launch {
					updateBasketProductInteractor.get()
						.updateBasket(info)
				}
			}

			is DecrementBasketProductAction -> {
				val info = action.basketDecreaseProductInfo
				launch {
					decrementBasketProductInteractor.get()
						.decrement(info)
				}
			}

			is IncrementBasketProductAction -> {
				val info = action.basketIncreaseProductInfo
				launch {
					incrementBasketProductInteractor.get()
						.increaseProduct(info)
				}
			}

			is AdvertisingAction -> {
				val info = action.advertisingDialogOpeningProductInfo
				launch {
					showAdvertisingInfoInteractor.get()
						.showAdvertisingInfo(info)
				}
			}

			is AdvertisingWidgetProductAction -> {
				launch {
					val info = action.toAdvertisingDialogOpeningProductInfo()

					showAdvertisingInfoInteractor.get()
						.showAdvertisingInfo(info)
				}
			}

			is RemoveNotifyProductAction -> {
				// Only the xmlId is passed to removeNotify.
				launch {
					removeNotifyProductInteractor.get()
						.removeNotify(action.xmlId)
				}
			}

			is DrugNotifyProductAction -> {
				// Passes xmlId and notifyType straight to the interactor.
				launch {
					drugNotifyProductInteractor.get()
						.invoke(action.xmlId, action.notifyType)
				}
			}

			is OpenDetailsAction -> {
				// Main list cards carry ready-made info; the widget branch below builds it from
				// the action.
				val info = action.detailsScreenOpeningProductInfo
				launch {
					openDetailsInteractor.get()
						.openDetails(info)
				}
			}

			is OpenWidgetProductAction -> {
				// Maps the widget action to the same info type, so both card kinds open details
				// the same way.
				launch {
					val info = action.toDetailsScreenOpeningProductInfo()

					openDetailsInteractor.get()
						.openDetails(info)
				}
			}

			is UpdateFavoriteAction -> {
				// The main card and the widget card call the same favorite interactor with source
				// and xmlId and toast its result.
				launch {
					updateFavoriteProductInteractor.get()
						.invoke(action.source, action.xmlId)
						.let { emitToast(it) }
				}
			}

			is UpdateFavoriteWidgetProductAction -> {
				// Same call as UpdateFavoriteAction, only the action type differs.
				launch {
					updateFavoriteProductInteractor.get()
						.invoke(
							action.source,
							action.xmlId
						).let { emitToast(it) }
				}
			}

			is OpenBundleDialogAction -> {
				// The dialog info is passed as is, inside a coroutine.
				launch {
					openBundleDialogInteractor.get()
						.openBundleDialog(action.dialogInfo)
				}
			}

			is ViewBundleAction -> {
				// Called without launch, so trackBundleView runs on the caller's thread.
				viewBundleInteractor.get()
					.trackBundleView(request = action.request)
			}

			is IsgRadioButtonClickAction -> {
				// Handled by the base class with the chosen price type and xmlId; no coroutine is
				// started here.
				selectProductPrice(
					priceTypeId = action.priceTypeId,
					xmlId = action.xmlId
				)
			}

			is VisibleWidgetProductAction -> {
				// Maps the visibility action to a show event and sends it at once, without launch.
				widgetsEvent.get()
					.sendProductShow(
						widgetsProductShow = action.toWidgetsProductShow()
					)
			}
		}
	}
}
