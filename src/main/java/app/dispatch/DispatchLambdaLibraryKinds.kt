/*
 * Bundles many unrelated one-argument callbacks into a single Function1, whose behaviour is chosen
 * by an integer kind fixed at construction. The target field holds the object the chosen branch
 * works on. invoke casts target, and input where it is used, to the types its branch expects, so
 * pairing a kind with a target of another type fails with a ClassCastException when invoked. The
 * branches cover scroll deltas for Compose lazy lists, grids and staggered grids, recomposer
 * shutdown, snapshot bookkeeping, collection formatting, a mutex unlock, pickup filter toggles and
 * several view-model and view callbacks. Branches that only act return Unit, while the others
 * return a computed value.
 */
package app.dispatch

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.collection.MutableScatterSet
import androidx.compose.foundation.internal.InlineClassHelperKt
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListMeasureResult
import androidx.compose.foundation.lazy.LazyListMeasuredItemProvider
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult
import androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.ObservableScopeInvalidator
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureResult
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScrollPosition
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.foundation.text.contextmenu.provider.`BasicTextContextMenuProviderKt$basicTextContextMenuProvider$lambda$8$lambda$7$$inlined$onDispose$1`
import androidx.compose.foundation.text.input.internal.RecordingInputConnection
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.snapshots.StateObjectImpl
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.input.EditCommand
import androidx.datastore.core.CorruptionException
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.FragmentNavigator
import callback.ValueCallback
import coil3.disk.DiskLruCache
import com.google.firebase.sessions.SessionData
import com.google.firebase.sessions.SessionDataSerializer
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.MutexImpl
import ru.dratevik.app.catalog.analog.AnalogViewModel
import ru.dratevik.app.catalog.catalog.CatalogScreenState
import ru.dratevik.app.catalog.catalog.CatalogViewModel
import ru.dratevik.app.catalog.catalog.event.CatalogViewModelEventBase
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.BaseProductsListViewModel
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.common.android.ui.view.customview.zccheckbox.CheckBoxState
import ru.dratevik.app.common.android.ui.view.customview.zccheckbox.ZdravCheckBoxWithText
import ru.dratevik.app.common.android.ui.view.recyclerview.adapter.BaseRecyclerAdapter
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.interestproduct.ui.RalteMex
import ru.dratevik.app.common.interactor.catalog.CategoryRed
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.databinding.ItemLayoutPersonalProductsBannerBinding
import ru.dratevik.app.developer.ui.screen.features.`FeaturesScreenKt$Content$lambda$30$lambda$29$$inlined$items$default$1`
import ru.dratevik.app.developer.ui.screen.features.`FeaturesScreenKt$Content$lambda$30$lambda$29$$inlined$items$default$3`
import ru.dratevik.app.developer.ui.screen.features.`FeaturesScreenKt$Content$lambda$30$lambda$29$$inlined$items$default$4`
import ru.dratevik.app.filters.screen.second.FilterSecondScreenViewModel
import ru.dratevik.app.filters.screen.second.data.FilterItemData
import ru.dratevik.app.fragment.FilterPickup
import ru.dratevik.app.purchase.checkout.adapter.loyalty.model.CheckOutLoyaltyMnogoRu
import ru.dratevik.app.purchase.pickup.common.interactor.model.FiltersPharmacyPickupTotal
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacies.datasource.CartPharmaciesRemoteSource
import ru.dratevik.uikit.card.WidgetProductState

class DispatchLambda : Function1<Any?, Any?> {
    /**
     * Selects the branch of invoke and never changes after construction; kinds 0 to 28 have their
     * own branches.
     */
    val kind: Int
    /**
     * The object the chosen branch acts on. Its required type depends on kind, and only kind 24
     * casts it to a nullable type; even that branch throws when it is null.
     */
    val target: Any?

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Builds the kind 21 callback and keeps the mutex as the target that invoke unlocks.
     */
    constructor(mutex: MutexImpl, owner: MutexImpl.CancellableContinuationWithOwner) {
        kind = 21
        target = mutex
    }

    /**
     * Builds the kind 22 callback and keeps the filter as the target whose options each toggle is
     * looked up in.
     */
    constructor(source: CartPharmaciesRemoteSource, filter: FilterPickup) {
        kind = 22
        target = filter
    }

    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                // Flips the box whether or not it is enabled; isEnabled only decides whether the
                // listener hears about it.
                val checkBox = target as ZdravCheckBoxWithText
                checkBox.setChecked(!checkBox.checked)
                if (checkBox.isEnabled) {
                    val onCheckedChange = checkBox.onCheckedChange
                    if (onCheckedChange != null) {
                        // Passes the value read back after setChecked, so the listener sees the
                        // box's current state; the second argument is always null here.
                        onCheckedChange.invoke(CheckBoxState(checkBox.checked, null))
                    }
                }
                return Unit
            }

            1 -> {
                val results = target as MutableVector<MeasureResult>
                // Places every collected measure result in vector order; input is ignored.
                results.forEach { it.placeChildren() }
                return Unit
            }

            2 -> {
                val provider = target as LazyListMeasuredItemProvider
                // input must be a boxed Int, and the provider's field d is passed along with it.
                return provider.b(input as Int, provider.d)
            }

            3 -> {
                val state = target as LazyListState
                // The incoming delta has the opposite sign, so it is negated on entry and negated
                // again on return; for example, input 10f becomes delta -10f.
                var delta = -(input as Float)
                var consumed = 0.0f
                // Scrolling goes ahead only if the direction is allowed: a negative delta needs
                // d() to be true and a positive one needs b(). A zero delta passes both checks.
                // When scrolling is blocked, consumed stays zero and zero is returned.
                if ((!(delta < 0.0f) || state.d()) && (!(delta > 0.0f) || state.b())) {
                    // The sub-pixel remainder in h should already be settled to within 0.5 before
                    // a new drag adds to it; if not, the helper is called with the message.
                    if (!(Math.abs(state.h) <= 0.5f)) {
                        InlineClassHelperKt.c("entered drag with non-zero pending scroll")
                    }
                    state.d = true
                    // Adds the delta to the pending remainder; for example, 0.3 left over plus a
                    // delta of -0.9 gives -0.6.
                    state.h += delta
                    // Only a remainder beyond half a pixel is applied; smaller amounts stay in h
                    // for later calls.
                    if (Math.abs(state.h) > 0.5f) {
                        val pending = state.h
                        // Math.round(-0.6f) is -1, so one whole pixel is tried against the last
                        // measured layout.
                        val rounded = Math.round(pending)
                        // Tries to shift the current measure result by the rounded pixels without
                        // measuring again; null means the shift cannot be done this way.
                        val scrolled = ((state.f as SnapshotMutableStateImpl<*>).value as LazyListMeasureResult)
                            .a(rounded, !state.b)
                        var measureResult: LazyListMeasureResult? = null
                        if (scrolled != null) {
                            // When an approach result exists, it must accept the shift too. If it
                            // refuses, measureResult stays null and the remeasure path is taken,
                            // so the two results never disagree.
                            val approach = state.c
                            if (approach != null) {
                                val approachScrolled = approach.a(rounded, true)
                                if (approachScrolled != null) {
                                    state.c = approachScrolled
                                    measureResult = scrolled
                                }
                            } else {
                                measureResult = scrolled
                            }
                        }
                        if (measureResult != null) {
                            state.g(measureResult, state.b, true)
                            ObservableScopeInvalidator.b(state.v)
                            // Reports pending minus whatever is left in h once the shifted result
                            // has been applied.
                            state.i(pending - state.h, measureResult)
                        } else {
                            // scrolling could not be applied to the last layout, so a new measure is forced
                            val remeasurement = state.k
                            if (remeasurement != null) {
                                (remeasurement as LayoutNode).l()
                            }
                            state.i(pending - state.h, state.h())
                        }
                    }
                    // Any remainder still above half a pixel is removed from the delta and
                    // cleared. For example, a delta of -10 with -2 left unapplied reports -8
                    // consumed and returns 8.
                    if (!(Math.abs(state.h) <= 0.5f)) {
                        delta -= state.h
                        state.h = 0.0f
                    }
                    consumed = delta
                }
                return -consumed
            }

            4 -> return (target as LazyGridSpanLayoutProvider).c(input as Int)

            5 -> {
                // Follows the same path as kind 3 for a lazy grid, with the remainder kept in g.
                val state = target as LazyGridState
                var delta = -(input as Float)
                var consumed = 0.0f
                if ((!(delta < 0.0f) || state.d()) && (!(delta > 0.0f) || state.b())) {
                    if (!(Math.abs(state.g) <= 0.5f)) {
                        InlineClassHelperKt.c("entered drag with non-zero pending scroll")
                    }
                    state.g += delta
                    if (Math.abs(state.g) > 0.5f) {
                        val pending = state.g
                        // roundToInt rounds halves upward, like Math.round; for example, 1.5
                        // becomes 2 and -1.5 becomes -1.
                        val rounded = pending.roundToInt()
                        val scrolled = ((state.e as SnapshotMutableStateImpl<*>).value as LazyGridMeasureResult)
                            .a(rounded, !state.b)
                        var measureResult: LazyGridMeasureResult? = null
                        if (scrolled != null) {
                            val approach = state.c
                            if (approach != null) {
                                val approachScrolled = approach.a(rounded, true)
                                if (approachScrolled != null) {
                                    state.c = approachScrolled
                                    measureResult = scrolled
                                }
                            } else {
                                measureResult = scrolled
                            }
                        }
                        if (measureResult != null) {
                            state.f(measureResult, state.b, true)
                            ObservableScopeInvalidator.b(state.r)
                            state.h(pending - state.g, measureResult)
                        } else {
                            // scrolling could not be applied to the last layout, so a new measure is forced
                            val remeasurement = state.j
                            if (remeasurement != null) {
                                (remeasurement as LayoutNode).l()
                            }
                            state.h(pending - state.g, state.g())
                        }
                    }
                    if (!(Math.abs(state.g) <= 0.5f)) {
                        delta -= state.g
                        state.g = 0.0f
                    }
                    consumed = delta
                }
                return -consumed
            }

            6 -> {
                // Follows the same delta path for a staggered grid, with the remainder in k. Here
                // the shifted result is written into the state directly, and no remeasure is
                // forced when the shift fails.
                val state = target as LazyStaggeredGridState
                var delta = -(input as Float)
                var consumed = 0.0f
                val layoutInfoState = state.d
                if ((!(delta < 0.0f) || state.d()) && (!(delta > 0.0f) || state.b())) {
                    if (!(Math.abs(state.k) <= 0.5f)) {
                        InlineClassHelperKt.c("entered drag with non-zero pending scroll")
                    }
                    state.k += delta
                    if (Math.abs(state.k) > 0.5f) {
                        val pending = state.k
                        val rounded = pending.roundToInt()
                        val layoutInfo = layoutInfoState as SnapshotMutableStateImpl<Any?>
                        val scrolled = (layoutInfo.value as LazyStaggeredGridMeasureResult).a(rounded)
                        var measureResult: LazyStaggeredGridMeasureResult? = null
                        if (scrolled != null) {
                            val approach = state.b
                            if (approach != null) {
                                val approachScrolled = approach.a(rounded)
                                if (approachScrolled != null) {
                                    state.b = approachScrolled
                                    measureResult = scrolled
                                }
                            } else {
                                measureResult = scrolled
                            }
                        }
                        if (measureResult != null) {
                            val flag = state.a
                            val position: LazyStaggeredGridScrollPosition = state.c
                            if (!flag && flag) {
                                state.b = measureResult
                            } else {
                                if (flag) {
                                    state.a = true
                                }
                                val remaining = state.k
                                val consumedScroll = measureResult.c
                                val indices = measureResult.a
                                val offsets = measureResult.b
                                // Takes the result's c value off the pending remainder before the
                                // result is published as the new layout info.
                                state.k = remaining - consumedScroll
                                layoutInfo.value = measureResult
                                position.c = offsets
                                val offset = LazyStaggeredGridScrollPosition.b(position.b, offsets)
                                (position.d as SnapshotMutableIntStateImpl).j(offset)
                                // The grid counts as scrolled away when its first lane does not
                                // start at index 0 or has a positive offset. Both arrays must hold
                                // at least one element, or indexing throws.
                                val scrolledAway = indices[0] != 0 || offsets[0] > 0
                                (state.g as SnapshotMutableStateImpl<Any?>).value = scrolledAway
                                (state.f as SnapshotMutableStateImpl<Any?>).value = measureResult.e
                                if (flag) {
                                    state.m.a(0.0f, measureResult.h, measureResult.j)
                                }
                            }
                            ObservableScopeInvalidator.b(state.l)
                            state.f(pending - state.k, measureResult)
                        } else {
                            // When no shift could be applied, the previous layout info is reported
                            // along with the part of the remainder that is gone.
                            state.f(pending - state.k, layoutInfo.value as LazyStaggeredGridMeasureResult)
                        }
                    }
                    if (!(Math.abs(state.k) <= 0.5f)) {
                        delta -= state.k
                        state.k = 0.0f
                    }
                    consumed = delta
                }
                return -consumed
            }

            7 -> {
                val provider = target as BasicTextContextMenuProvider
                // Returns a new onDispose result wrapping the provider; input is ignored.
                return `BasicTextContextMenuProviderKt$basicTextContextMenuProvider$lambda$8$lambda$7$$inlined$onDispose$1`(provider)
            }

            // input must be an EditCommand, which is handed to the connection.
            8 -> {
                (target as RecordingInputConnection).b(input as EditCommand)
                return Unit
            }

            9 -> {
                (target as CompositionImpl).d(input)
                return Unit
            }

            10 -> {
                // Runs when the recomposer's effect job completes. The cause may be null and is
                // wrapped into the CancellationException that marks the shutdown.
                val recomposer = target as Recomposer
                val cause = input as Throwable?
                val cancellation = CancellationException("Recomposer effect job completed", cause)
                var continuation: CancellableContinuationImpl<Unit>? = null
                // State is changed while holding recomposer.b, but the continuation is resumed
                // only after the lock is released, so resumed code never runs while the lock is
                // held.
                synchronized(recomposer.b) {
                    val job = recomposer.c
                    // If a job exists, the state moves to ShuttingDown, and either the job is
                    // cancelled or, when r is set, the waiting continuation is taken out to be
                    // resumed. Without a job, the cancellation is stored and the state goes
                    // straight to ShutDown.
                    if (job != null) {
                        recomposer.u.value = Recomposer.State.ShuttingDown
                        if (!recomposer.r) {
                            job.a(cancellation)
                        } else {
                            continuation = recomposer.q
                        }
                        // q is cleared in both job cases, so the stored continuation can be
                        // resumed at most once.
                        recomposer.q = null
                        job.C(androidx.compose.foundation.text.contextmenu.modifier.b(3, recomposer, cause))
                    } else {
                        recomposer.d = cancellation
                        recomposer.u.value = Recomposer.State.ShutDown
                    }
                }
                continuation?.resumeWith(Result.success(Unit))
                return Unit
            }

            11 -> {
                val scatterSet = target as MutableScatterSet<Any?>
                // A state object gets h(4) called on it before being recorded; any other input is
                // added as it is.
                if (input is StateObjectImpl) {
                    input.h(4)
                }
                // Because this is a set, adding an input that is already present changes nothing.
                scatterSet.add(input)
                return Unit
            }

            12 -> {
                val resolver = target as FontFamilyResolverImpl
                val request = input as TypefaceRequest
                val fontWeight = request.b
                val fontStyle = request.c
                val fontSynthesis = request.d
                val cacheKey = request.e
                // Resolves a copy of the request with its first field set to null, keeping weight,
                // style, synthesis and the last field, and returns the resolved value.
                return resolver.a(TypefaceRequest(null, fontWeight, fontStyle, fontSynthesis, cacheKey)).value
            }

            13 -> {
                (target as DiskLruCache).l = true
                return Unit
            }

            14 -> {
                val serializer = target as SessionDataSerializer
                val exception = input as CorruptionException
                // Handles corrupt session data by logging a warning and returning a fresh
                // SessionData, built from serializer.a with null arguments, in place of what could
                // not be read.
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", exception)
                return SessionData(serializer.a.a(null), null, null)
            }

            15 -> {
                val key = input as String
                val bundle = (target as Ref.ObjectRef<*>).element
                // True when no bundle is held or the bundle lacks the key; for example, a null
                // element gives true for any key.
                return bundle == null || !(bundle as Bundle).containsKey(key)
            }

            16 -> {
                val navigator = target as FragmentNavigator
                val entry = input as NavBackStackEntry
                return androidx.core.view.c_2(2, navigator, entry)
            }

            17 -> {
                val loyalty = target as CheckOutLoyaltyMnogoRu
                val checked = input as Boolean
                // Calls the callback only for a real change on an enabled option, so repeating the
                // current value, such as true when already checked, does nothing.
                if (loyalty.enabled && loyalty.checked != checked) {
                    loyalty.onCheckedChange.invoke(checked)
                }
                return Unit
            }

            18 -> {
                val collection = target as AbstractCollection<*>
                // Formats an element for a collection's text form. A collection that contains
                // itself prints a placeholder instead of recursing forever, and a null element
                // prints "null".
                return if (input === collection) "(this Collection)" else input.toString()
            }

            19 -> {
                val map = target as AbstractMap<*, *>
                val entry = input as Map.Entry<*, *>
                val builder = StringBuilder()
                val key = entry.key
                // Formats one entry as key=value, replacing the map itself with "(this Map)" on
                // either side; for example, key "a" with value 1 gives a=1.
                val keyPart = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                return keyPart.append(if (value !== map) value.toString() else "(this Map)").toString()
            }

            20 -> {
                (target as ValueCallback).invoke(input)
                // Hands the input to the callback and then returns that same input unchanged.
                return input
            }

            21 -> {
                (target as Mutex).unlock(null)
                return Unit
            }

            22 -> {
                val filter = target as FilterPickup
                val toggle = input as FilterPickup.Toggle
                val toggleId = toggle.id
                val toggleName = toggle.name
                // Matches options by id, and the first match wins if ids repeat. When no option
                // has the toggle's id, the selected flag is false.
                val option = filter.options.firstOrNull { it.id == toggleId }
                return FiltersPharmacyPickupTotal.ToggleFilter(toggleId, toggleName, option?.selected ?: false)
            }

            23 -> {
                val features = target as List<*>
                val scope = input as LazyListScope
                // Adds one lazy-list interval sized to the list at call time, with the content
                // type and item content both built over that list.
                val defaultContentType = `FeaturesScreenKt$Content$lambda$30$lambda$29$$inlined$items$default$1`.a
                val size = features.size
                val contentType = `FeaturesScreenKt$Content$lambda$30$lambda$29$$inlined$items$default$3`(features, defaultContentType)
                val itemContent = `FeaturesScreenKt$Content$lambda$30$lambda$29$$inlined$items$default$4`(features)
                val content = ComposableLambdaImpl(itemContent, true, 802480018)
                (scope as LazyListIntervalContent).i(size, null, contentType, content)
                return Unit
            }

            24 -> {
                // A null target throws a NullPointerException with the message "rootView" before
                // any binding is made.
                val rootView = target as View?
                if (rootView == null) {
                    throw NullPointerException("rootView")
                }
                // The root view must be a LinearLayout; any other view fails the cast.
                return ItemLayoutPersonalProductsBannerBinding(rootView as LinearLayout)
            }

            25 -> {
                val viewModel = target as FilterSecondScreenViewModel
                val query = input as String
                // Replaces the search text with the query and ignores the previous value.
                viewModel.searchText.update { query }
                return Unit
            }

            26 -> {
                val dataFilter = target as FilterItemData
                // Passes the item's own id along with the new checked value, so one shared
                // callback can tell items apart.
                dataFilter.onCheckedChange.invoke(dataFilter.id, input as Boolean)
                return Unit
            }

            27 -> {
                val viewModel: BaseProductsListViewModel = target as AnalogViewModel
                // drops the interest products while they still show skeleton placeholders
                (viewModel.ralteMex as MutableStateFlow<RalteMex?>).update { current ->
                    val products = current?.products
                    // A null state, or one whose products are null, is kept as it is; only a
                    // product list containing at least one Skeleton turns the state into null.
                    if (products != null && products.any { it is WidgetProductState.Skeleton }) null else current
                }
                // Always answers true, whatever the state was.
                return true
            }

            28 -> {
                val catalogViewModel = target as CatalogViewModel
                val category = input as CategoryRed
                // Only a category whose id is exactly "15" reports the event; any other category
                // does nothing.
                if (category.id == "15") {
                    val events = catalogViewModel.events as CatalogViewModelEventBase
                    val params = mutableMapOf<String, Any>("screen" to "catalog_page", "type" to "category")
                    val userId = (events.userSettings as UserSettingsHelper).getUserId()
                    // The user id is added only when it is positive, so a non-positive id sends
                    // just screen and type.
                    if (userId > 0) {
                        params["user_id"] = userId
                    }
                    (events.analytics as AppMetricaHelperBase).reportEvent("mz_entry_point_view", params)
                }
                return Unit
            }

            else -> {
                // Every kind without its own branch, including negatives and values above 28, ends
                // up here and hands the screen state's items to the adapter.
                val adapter = target as BaseRecyclerAdapter<Any?>
                val state = input as CatalogScreenState
                adapter.a(state.items)
                return Unit
            }
        }
    }
}
