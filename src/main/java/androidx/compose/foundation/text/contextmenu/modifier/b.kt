/*
 * Implements one Function1 that behaves as one of many unrelated callbacks, chosen by the selector
 * a. The callbacks cover text context menu traversal, regex span tracking, recomposer and
 * composition hooks, navigation setup, Room writes and a query, pickup filter mapping,
 * notification styling, captcha WebView wiring, graphics layer transforms, quantity input
 * handling, lazy list and grid content, and removing a product from screen state. Each instance is
 * built with a fixed a and the values its branch reads from b and c. invoke casts those values and
 * its argument to the types that branch expects, so a mismatched combination fails with
 * ClassCastException. Depending on the branch, the result is Unit, a Boolean, a string, an entity
 * list, a builder, a style or a dispose handle.
 */
package androidx.compose.foundation.text.contextmenu.modifier

import android.text.Editable
import android.webkit.WebView
import androidx.collection.MutableScatterSet
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope
import androidx.compose.ui.node.TraversableNode
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.navigation.AnimBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigator
import androidx.navigation.PopUpToBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.`NavHostKt$NavHost$lambda$48$lambda$47$$inlined$onDispose$1`
import androidx.navigation.compose.`NavHostKt$NavHost$lambda$69$lambda$68$$inlined$onDispose$1`
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Ref
import kotlin.text.MatchResult

import kotlinx.collections.immutable.toImmutableList

import timber.log.Timber

import app.catalog.productdetails.ScreenLambda
import app.lambdas.SwitchFunction1

import ru.dratevik.app.CartPharmacyListQuery
import ru.dratevik.app.R
import ru.dratevik.app.captcha.ui.`SmartCaptchaScreenKt$FirstStep$lambda$49$lambda$48$$inlined$onStopOrDispose$1`
import ru.dratevik.app.captcha.ui.YandexCaptchaJsInterface
import ru.dratevik.app.catalog.watched.WatchedViewModel
import ru.dratevik.app.catalog.watched.ui.WatchedScreenState
import ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.ui.CancellationReasonsDialogAction
import ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.ui.CancellationReasonsDialogState
import ru.dratevik.app.common.android.framework.notification.NotificationSender
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseProductData
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.interestproduct.ui.RalteMex
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.interestproduct.ui.`RalteMexContentKt$RalteMexContent$lambda$5$lambda$4$lambda$3$$inlined$items$default$1`
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.interestproduct.ui.`RalteMexContentKt$RalteMexContent$lambda$5$lambda$4$lambda$3$$inlined$items$default$2`
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.interestproduct.ui.`RalteMexContentKt$RalteMexContent$lambda$5$lambda$4$lambda$3$$inlined$items$default$3`
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.interestproduct.ui.`RalteMexContentKt$RalteMexContent$lambda$5$lambda$4$lambda$3$$inlined$items$default$4`
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ProductSimpleBasket
import ru.dratevik.app.common.interactor.basketproduct.addbasket.BasketAdditionProductInfo
import ru.dratevik.app.common.storage.room.dao.FavoriteProductsDao_Impl
import ru.dratevik.app.common.storage.room.dao.NotificationsGalvenorDao_Impl
import ru.dratevik.app.common.storage.room.dao.NotifyProductDao_Impl
import ru.dratevik.app.common.storage.room.dao.WatchedProductDao_Impl
import ru.dratevik.app.common.storage.room.entitiies.FavoriteProductsRoomEntity
import ru.dratevik.app.common.storage.room.entitiies.NotificationsGalvenorRoomEntity
import ru.dratevik.app.common.storage.room.entitiies.NotifyEntity
import ru.dratevik.app.common.storage.room.entitiies.WatchedProductEntity
import ru.dratevik.app.databinding.LayoutProductCardsBinding
import ru.dratevik.app.developer.ui.screen.configinfo.ConfigInfoItemLambda
import ru.dratevik.app.developer.ui.screen.configinfo.`RemoteConfigScreenKt$Content$lambda$13$lambda$12$$inlined$items$default$1`
import ru.dratevik.app.developer.ui.screen.configinfo.`RemoteConfigScreenKt$Content$lambda$13$lambda$12$$inlined$items$default$3`
import ru.dratevik.app.developer.ui.screen.configinfo.`RemoteConfigScreenKt$Content$lambda$13$lambda$12$$inlined$items$default$4`
import ru.dratevik.app.developer.ui.screen.configinfo.RemoteConfigState
import ru.dratevik.app.favorit.personalproducts.PersonalProductsViewModel
import ru.dratevik.app.favorit.personalproducts.ui.PersonalProductsState
import ru.dratevik.app.fragment.FilterPickup
import ru.dratevik.app.purchase.address.list.ui.AddressItemState
import ru.dratevik.app.purchase.pickup.common.interactor.model.FiltersPharmacyPickupTotal
import ru.dratevik.uikit.model.BaseAdapterData

/**
 * Several one-argument lambdas merged into one class: [a] selects the behaviour,
 * [b] and [c] hold what that behaviour captured.
 */
@Suppress("UNCHECKED_CAST")
class b(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
) : Function1<Any?, Any?> {

    /**
     * Builds the selector-20 variant. The order is swapped on purpose: item goes into b and
     * onAction into c, which is where branch 20 reads them.
     */
    constructor(
        onAction: Function1<*, *>,
        item: CancellationReasonsDialogState.Item,
    ) : this(20, item, onAction)

    /**
     * Dispatches on a. Any selector outside 0 to 28 falls through to the else branch, so an
     * out-of-range value runs the personal products removal instead of failing.
     */
    override fun invoke(value: Any?): Any? {
        return when (a) {
            // Traversal visitor. It throws IllegalStateException for any node that is not an
            // AddTextContextMenuDataComponentsNode, and otherwise passes that node's o to the
            // captured b.
            0 -> {
                val onNode = b as androidx.compose.foundation.text.contextmenu.modifier.a
                val node = value as TraversableNode
                if (node !is AddTextContextMenuDataComponentsNode) {
                    throw IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                }
                onNode.invoke(node.o)
                // A true result tells the traversal to go on to further nodes.
                true
            }
            // Regex replace callback. It records the span covered by all matches in two shared
            // IntRefs and replaces every match with an empty string.
            1 -> {
                val start = b as Ref.IntRef
                val end = c as Ref.IntRef
                val result = value as MatchResult
                // start must be -1 on entry. It is set only while still -1, so it keeps the first
                // match's start.
                if (start.element == -1) {
                    start.element = result.range.first
                }
                // end is overwritten on every match and is exclusive. For example, matches over
                // 2..3 and 5..7 leave start = 2 and end = 8.
                end.element = result.range.last + 1
                ""
            }
            // Change hook for the composition. Each value is passed to the composition's B, and
            // also to the set's d when a set was captured; a null set skips that second step.
            2 -> {
                val composition = b as ControlledComposition
                val modifiedValues = c as MutableScatterSet<Any?>?
                (composition as CompositionImpl).B(value)
                modifiedValues?.d(value)
                Unit
            }
            // Completion handler for a job. Under the recomposer's lock, it stores the close cause
            // and moves the recomposer state to ShutDown.
            3 -> {
                val recomposer = b as Recomposer
                val cause = c as Throwable?
                val throwable = value as Throwable?
                synchronized(recomposer.b) {
                    var closeCause: Throwable? = null
                    // When a cause was captured, a job failure that is not a cancellation is
                    // attached to it as suppressed, so neither exception is lost. With no captured
                    // cause, the stored value is null even if the job failed.
                    if (cause != null) {
                        if (throwable != null && throwable !is CancellationException) {
                            cause.addSuppressed(throwable)
                        }
                        closeCause = cause
                    }
                    // Both writes happen inside the same synchronized block, so readers holding
                    // the lock never see ShutDown without the matching cause.
                    recomposer.d = closeCause
                    recomposer.u.value = Recomposer.State.ShutDown
                }
                Unit
            }
            // Builds the onDispose result from the captured state and ComposeNavigator and returns
            // it as this effect's dispose handle.
            4 -> {
                `NavHostKt$NavHost$lambda$69$lambda$68$$inlined$onDispose$1`(
                    b as State<*>,
                    c as ComposeNavigator,
                )
            }
            // Binds the controller to the lifecycle owner when the effect runs, then returns the
            // dispose handle.
            5 -> {
                val controller = b as NavHostController
                val lifecycleOwner = c as LifecycleOwner
                controller.setLifecycleOwner(lifecycleOwner)
                `NavHostKt$NavHost$lambda$48$lambda$47$$inlined$onDispose$1`()
            }
            // Opens the context menu at a position. onOpen runs first, then the menu status is set
            // to Open at that offset through the snapshot state, which recomposes its readers.
            6 -> {
                val onOpen = b as () -> Any?
                val menuState = c as ContextMenuState
                val offset = value as Offset
                onOpen.invoke()
                val open = ContextMenuState.Status.Open(offset)
                (menuState.a as SnapshotMutableStateImpl<ContextMenuState.Status>).value = open
                Unit
            }
            // Builder block for navigating to node. It resets four option fields, the first two to
            // 0 and the last two to -1. Only when node is a graph that the current destination is
            // not inside does it also set a pop-up target.
            7 -> {
                val node = b as NavDestination
                val controllerImpl = (c as NavController).b
                val builder = value as NavOptionsBuilder
                AnimBuilder()
                val options = builder.a
                options.f = 0
                options.g = 0
                options.h = -1
                options.i = -1
                if (node is NavGraph) {
                    // only when moving to another graph than the current destination's parent
                    val changingGraphs = NavDestination.Companion.b(node).none {
                        it == controllerImpl.f()?.c
                    }
                    // Both conditions must hold: the change of graph and the controller-wide flag
                    // NavController.i.
                    if (changingGraphs && NavController.i) {
                        val graph = controllerImpl.g()
                        // Walks from the controller's graph through the steps of
                        // SwitchFunction1(5) until a step yields null, then uses e of that last
                        // element's b as d.
                        builder.d = generateSequence(graph, SwitchFunction1(5)).last().b.e
                        PopUpToBuilder()
                        // e is set to true only together with d, so it never changes without a
                        // pop-up target.
                        builder.e = true
                    }
                }
                Unit
            }
            // Navigates a single back stack entry. It calls navigator.c with the entry's
            // destination, entryImpl.a() and the captured options, then turns the outcome into an
            // entry or null.
            8 -> {
                val navigator = b as Navigator<NavDestination>
                val navOptions = c as NavOptions?
                val entry = value as NavBackStackEntry
                val entryImpl = entry.h
                val destination = entry.b
                var result: NavBackStackEntry? = null
                // An entry with no destination yields null without calling the navigator.
                if (destination != null) {
                    val navigated = navigator.c(destination, entryImpl.a(), navOptions)
                    // A null from navigator.c leaves the result null.
                    if (navigated != null) {
                        // If the navigator returns the same destination, the given entry is
                        // reused. A different destination gets a new entry, created through
                        // navigator.b() with navigated.d applied to the same entryImpl.a().
                        result = if (navigated == destination) {
                            entry
                        } else {
                            navigator.b().a(navigated, navigated.d(entryImpl.a()))
                        }
                    }
                }
                result
            }
            // Click handler. It forwards selectedAction only when the address is not the last
            // order; a tap on the last order does nothing.
            9 -> {
                val address = b as AddressItemState
                val onAction = c as Function1<Any?, Any?>
                if (!address.isLastOrder) {
                    onAction.invoke(address.selectedAction)
                }
                Unit
            }
            // Lazy list content for a RalteMex block. It registers one item per entry in
            // products.items, and each item's key, content type and content are looked up by index
            // in that same list.
            10 -> {
                val products = b as RalteMex
                val onAction = c as Function1<Any?, Any?>
                val scope = value as LazyListScope
                val items = products.items
                // Item keys come from wrapping SwitchFunction1(14) together with the items list.
                val key = SwitchFunction1(14)
                val contentType = `RalteMexContentKt$RalteMexContent$lambda$5$lambda$4$lambda$3$$inlined$items$default$1`.a
                val size = items.size
                val itemKey = `RalteMexContentKt$RalteMexContent$lambda$5$lambda$4$lambda$3$$inlined$items$default$2`(key, items)
                val itemContentType = `RalteMexContentKt$RalteMexContent$lambda$5$lambda$4$lambda$3$$inlined$items$default$3`(items, contentType)
                // The content wrapper captures onAction, so every row reports its actions through
                // the same callback.
                val itemContent = `RalteMexContentKt$RalteMexContent$lambda$5$lambda$4$lambda$3$$inlined$items$default$4`(items, onAction)
                (scope as LazyListIntervalContent).i(
                    size,
                    itemKey,
                    itemContentType,
                    ComposableLambdaImpl(itemContent, true, 802480018),
                )
                Unit
            }
            // Room write bodies that run on the given connection through the DAO's insertAdapter.
            // Branches 11 and 17 pass an array to e, 12 and 16 pass a list to c, and 14 and 15
            // pass a single entity to d.
            11 -> {
                val dao = b as FavoriteProductsDao_Impl
                val entities = c as Array<FavoriteProductsRoomEntity>
                val connection = value as SQLiteConnection
                dao.insertAdapter.e(connection, entities)
                Unit
            }
            12 -> {
                val dao = b as FavoriteProductsDao_Impl
                val entities = c as List<FavoriteProductsRoomEntity>
                val connection = value as SQLiteConnection
                dao.insertAdapter.c(connection, entities as Iterable<FavoriteProductsRoomEntity>)
                Unit
            }
            // Query body. It binds each xmlId to parameters 1 through n in list order, so sql
            // needs one placeholder per entry; for example, two ids bind to 1 and 2.
            13 -> {
                val sql = b as String
                val xmlIds = c as ArrayList<String>
                val connection = value as SQLiteConnection
                val statement = connection.prepare(sql)
                try {
                    var index = 1
                    for (xmlId in xmlIds) {
                        statement.bindText(index, xmlId)
                        index++
                    }
                    // Column indices are resolved by name once, before stepping through rows. A
                    // missing column throws here, before any row is read.
                    val columnIndexOfXmlId = getColumnIndexOrThrow(statement, "xmlId")
                    val columnIndexOfId = getColumnIndexOrThrow(statement, "id")
                    val result = ArrayList<FavoriteProductsRoomEntity>()
                    // Each row becomes an entity built from its xmlId, with id taken from the long
                    // column and truncated to Int.
                    while (statement.step()) {
                        val xmlId = statement.f1(columnIndexOfXmlId)
                        val item = FavoriteProductsRoomEntity(xmlId)
                        item.id = statement.getLong(columnIndexOfId).toInt()
                        result.add(item)
                    }
                    result
                } finally {
                    statement.close()
                }
            }
            14 -> {
                val dao = b as NotificationsGalvenorDao_Impl
                val entity = c as NotificationsGalvenorRoomEntity
                val connection = value as SQLiteConnection
                dao.insertAdapter.d(connection, entity)
                Unit
            }
            15 -> {
                val dao = b as NotifyProductDao_Impl
                val entity = c as NotifyEntity
                val connection = value as SQLiteConnection
                dao.insertAdapter.d(connection, entity)
                Unit
            }
            16 -> {
                val dao = b as NotifyProductDao_Impl
                val entities = c as List<NotifyEntity>
                val connection = value as SQLiteConnection
                dao.insertAdapter.c(connection, entities as Iterable<NotifyEntity>)
                Unit
            }
            17 -> {
                val dao = b as WatchedProductDao_Impl
                val entities = c as Array<WatchedProductEntity>
                val connection = value as SQLiteConnection
                dao.insertAdapter.e(connection, entities)
                Unit
            }
            // Maps a toggle to a ToggleFilter. Its checked flag comes from the option with the
            // same id among the query data's pickup options; if no option matches, the filter is
            // unchecked.
            18 -> {
                val data = c as CartPharmacyListQuery.Data
                val toggle = value as FilterPickup.Toggle
                val options = data.cartPharmacyList.filters.filterPickup.options as Iterable<*>
                val id = toggle.id
                val title = toggle.title
                val option = options.firstOrNull {
                    (it as FilterPickup.Option).id == id
                } as FilterPickup.Option?
                FiltersPharmacyPickupTotal.ToggleFilter(id, title, option != null && option.checked)
            }
            // Does the same mapping as branch 18, but reads the options straight from a
            // FilterPickup.
            19 -> {
                val filter = c as FilterPickup
                val toggle = value as FilterPickup.Toggle
                val options = filter.options as Iterable<*>
                val id = toggle.id
                val title = toggle.title
                // firstOrNull means that when ids are duplicated, only the first matching option
                // decides checked.
                val option = options.firstOrNull {
                    (it as FilterPickup.Option).id == id
                } as FilterPickup.Option?
                FiltersPharmacyPickupTotal.ToggleFilter(id, title, option != null && option.checked)
            }
            // Checkbox change handler. It sends OnOptionCheckedAction with the item id only when
            // the box becomes checked; unchecking sends nothing.
            20 -> {
                val onAction = c as Function1<CancellationReasonsDialogAction, Any?>
                val item = b as CancellationReasonsDialogState.Item
                if (value as Boolean) {
                    onAction.invoke(CancellationReasonsDialogAction.OnOptionCheckedAction(item.id))
                }
                Unit
            }
            // Error fallback for a notification. It logs the error, then builds a BigTextStyle
            // from the text of either style variant so the notification still gets a text style.
            21 -> {
                val style = c as NotificationSender.Notification.Style
                val error = value as Throwable
                // A null message is logged as an empty string.
                Timber.i(error, error.message ?: "")
                // This when has no else, so it must cover every Style subtype; a new subtype has
                // to be added here for the code to compile.
                val text = when (style) {
                    is NotificationSender.Notification.TextStyle -> style.text
                    is NotificationSender.Notification.PictureStyle -> style.text
                }
                val bigTextStyle = NotificationCompat.BigTextStyle()
                bigTextStyle.e = NotificationCompat.Builder.b(text)
                bigTextStyle
            }
            // Token callback. The token is stored before the received flag is set, so anything
            // reacting to the flag finds the token already in place.
            22 -> {
                val tokenState = b as MutableState<String>
                val tokenReceived = c as MutableState<Boolean>
                val webToken = value as String
                tokenState.value = webToken
                tokenReceived.value = true
                Unit
            }
            // Start effect for the captcha WebView. It enables JavaScript and exposes jsInterface
            // to page scripts as NativeClient, then returns the stop-or-dispose handle built from
            // the scope and the WebView state.
            23 -> {
                val jsInterface = b as YandexCaptchaJsInterface
                val webViewState = c as MutableState<WebView?>
                val scope = value as LifecycleStartStopEffectScope
                // If the state holds no WebView yet, both calls are skipped without error.
                webViewState.value?.settings?.javaScriptEnabled = true
                webViewState.value?.addJavascriptInterface(jsInterface, "NativeClient")
                `SmartCaptchaScreenKt$FirstStep$lambda$49$lambda$48$$inlined$onStopOrDispose$1`(
                    scope,
                    webViewState,
                )
            }
            // Graphics layer block. It passes the current scale to both j and k, and the offset's
            // x and y to v and w. Because the states are read inside the layer block, changes to
            // them update the layer.
            24 -> {
                val scaleState = b as MutableFloatState
                val offsetState = c as State<Offset>
                val scope = value as GraphicsLayerScope
                val scaleImpl = scaleState as SnapshotMutableFloatStateImpl
                val scale = scaleImpl.i()
                val layerScope = scope as ReusableGraphicsLayerScope
                layerScope.j(scale)
                layerScope.k(scaleImpl.i())
                layerScope.v(offsetState.value.x)
                layerScope.w(offsetState.value.y)
                Unit
            }
            // Removes the product with productInfo.xmlId from a Result screen state, together with
            // a RalteMex block that directly follows it. The update is retried until compareAndSet
            // succeeds.
            25 -> {
                val viewModel = b as WatchedViewModel
                val productInfo = c as BasketAdditionProductInfo
                val xmlId = productInfo.xmlId
                val stateFlow = viewModel.screenState
                // Each retry reads the state again, so an update made at the same time is not
                // overwritten. A state that is not Result, or that has no matching product, is
                // written back unchanged.
                do {
                    val oldScreenState = stateFlow.value
                    var newScreenState = oldScreenState as WatchedScreenState
                    if (newScreenState is WatchedScreenState.Result) {
                        val items = newScreenState.items
                        val product = items.firstOrNull {
                            it is BaseProductData && it.hasXmlId(xmlId)
                        }
                        if (product != null) {
                            val index = items.indexOf(product)
                            if (index == -1) {
                                continue
                            }
                            // For example, items [P, R, Q] where P matches and R is a RalteMex
                            // give [Q]; with [P, Q] only P is dropped.
                            val next = items.getOrNull(index + 1)
                            val list = items.toMutableList()
                            // the interest products block that follows the product goes with it
                            if (next is RalteMex) {
                                list.remove(next)
                            }
                            // The rebuilt state comes from Result.of with the edited list; only
                            // the RalteMex entry right after the product is removed.
                            newScreenState = WatchedScreenState.Result.of(list.toImmutableList())
                        }
                    }
                } while (!stateFlow.compareAndSet(oldScreenState, newScreenState))
                // Returns true whether or not anything was removed.
                true
            }
            // Text watcher for the quantity field. It strips a leading zero, lowers any value
            // above maxQuantity to maxQuantity, then chooses the plus and minus icons.
            26 -> {
                val binding = b as LayoutProductCardsBinding
                val basket = c as ProductSimpleBasket
                val editable = value as Editable
                // Only one leading zero is removed per call. For example, "05" becomes "5".
                if (editable.length > 0 && editable[0] == '0') {
                    binding.quantityInput.setText(editable.replace(0, 1, ""))
                } else if (editable.length > 0) {
                    // Text that does not parse as an Int counts as 0, so it is never clamped.
                    val quantity = editable.toString().toIntOrNull() ?: 0
                    val maxQuantity = basket.maxQuantity
                    if (quantity > maxQuantity) {
                        // For example, with maxQuantity 10, typing 25 sets the text to 10 and
                        // moves the cursor to the end.
                        binding.quantityInput.setText(maxQuantity.toString())
                        val input = binding.quantityInput
                        input.setSelection(input.length())
                    }
                }
                // The plus icon switches to its max variant once the quantity reaches maxQuantity,
                // for example 10 of 10.
                binding.plusButton.setImageResource(
                    if ((editable.toString().toIntOrNull() ?: 0) < basket.maxQuantity) {
                        R.drawable.ic_basket_plus_home
                    } else {
                        R.drawable.ic_basket_plus_home_max_quantity
                    }
                )
                // The minus icon becomes a delete icon at 1 or below, which includes empty or
                // unparsable text.
                binding.minusButton.setImageResource(
                    if ((editable.toString().toIntOrNull() ?: 0) > 1) {
                        R.drawable.ic_basket_minus_home
                    } else {
                        R.drawable.ic_basket_item_delete_home
                    }
                )
                Unit
            }
            // Remote config list. It adds one header built from the whole state and onAction, then
            // one row per configItems entry. The rows have content types but a null key, so they
            // are tracked by position.
            27 -> {
                val screenState = b as RemoteConfigState
                val onAction = c as Function1<Any?, Any?>
                val scope = value as LazyListScope
                val header = ConfigInfoItemLambda(screenState, onAction, 0)
                LazyListScope.a(scope, ComposableLambdaImpl(header, true, -345900673))
                val items = screenState.configItems
                val contentType = `RemoteConfigScreenKt$Content$lambda$13$lambda$12$$inlined$items$default$1`.a
                val size = items.size
                val itemContentType = `RemoteConfigScreenKt$Content$lambda$13$lambda$12$$inlined$items$default$3`(items, contentType)
                val itemContent = `RemoteConfigScreenKt$Content$lambda$13$lambda$12$$inlined$items$default$4`(items)
                (scope as LazyListIntervalContent).i(
                    size,
                    null,
                    itemContentType,
                    ComposableLambdaImpl(itemContent, true, 802480018),
                )
                Unit
            }
            // Grid content. It adds one cell per entry of the captured list, each built by
            // ScreenLambda with the list, onAction and 1.
            28 -> {
                val items = b as List<*>
                val onAction = c as Function1<Any?, Any?>
                val scope = value as LazyGridScope
                val size = items.size
                val itemContent = ScreenLambda(items, onAction, 1)
                LazyGridScope.c(scope, size, ComposableLambdaImpl(itemContent, true, -796800050))
                Unit
            }
            else -> {
                // Performs the same removal as branch 25, but on PersonalProductsState. This
                // branch also runs for any selector value that is not matched above.
                val viewModel = b as PersonalProductsViewModel
                val productInfo = c as BasketAdditionProductInfo
                val xmlId = productInfo.xmlId
                val stateFlow = viewModel.screenState
                do {
                    val oldScreenState = stateFlow.value
                    var newScreenState = oldScreenState as PersonalProductsState
                    if (newScreenState is PersonalProductsState.Result) {
                        val result = newScreenState
                        val items = result.items
                        val product = items.firstOrNull {
                            it is BaseProductData && it.hasXmlId(xmlId)
                        }
                        if (product != null) {
                            val index = items.indexOf(product)
                            if (index == -1) {
                                continue
                            }
                            val next = items.getOrNull(index + 1)
                            val list = items.toMutableList()
                            // the interest products block that follows the product goes with it
                            if (next is RalteMex) {
                                list.remove(next)
                            }
                            // Only the RalteMex entry directly after the matched product
                            // is dropped from the copy; the rest of the state is kept by copy().
                            newScreenState = result.copy(items = list.toImmutableList())
                        }
                    }
                } while (!stateFlow.compareAndSet(oldScreenState, newScreenState))
                // Returns true whether or not a product was found.
                true
            }
        }
    }
}
