/*
 * Implements a two-argument function object whose kind field picks, on each call, one of thirty
 * branches, all of which act on the single captured object. The branches cover Compose alignment
 * offsets, remember-event dispatch, snapshot apply handling for a recomposer or a channel, a saver
 * for mutable state, a flow context check, view callbacks and many composable screen entry points.
 * The constructor fixes kind and captured once. invoke then casts both arguments to the types that
 * branch expects, so a caller must pair each kind with matching arguments or a ClassCastException
 * follows.
 */
package androidx.compose.animation.core

import android.graphics.RectF
import android.os.Bundle
import android.view.View

import androidx.collection.MutableScatterSet
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.collection.ScatterSetWrapper
import androidx.compose.runtime.internal.RememberEventDispatcher
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.runtime.snapshots.StateObjectImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.ChildHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine

import ru.dratevik.app.catalog.productdetails.adapter.holder.IsgAnalogProductDetails
import ru.dratevik.app.catalog.productdetails.dialog.pickurefull.PictureFullViewModel
import ru.dratevik.app.catalog.productdetails.dialog.pickurefull.ui.FullPicturesRoute
import ru.dratevik.app.catalog.watched.WatchedViewModel
import ru.dratevik.app.catalog.watched.ui.WatchedProductsScreen
import ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.CancellationReasonsDialogViewModel
import ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.notification.CancellationReasonsNotificationDialogFragment
import ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.notification.CancellationReasonsNotificationDialogViewModel
import ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.notification.ui.CancellationReasonsNotificationBottomSheet
import ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.ui.CancellationReasonsDialog
import ru.dratevik.app.common.android.framework.fragment.filter.BaseFilterFragment
import ru.dratevik.app.common.android.framework.inappnotification.InAppNotificationView
import ru.dratevik.app.common.android.framework.inappnotification.NotificationState
import ru.dratevik.app.common.android.ui.view.customview.showInfo
import ru.dratevik.app.databinding.LayoutProductCardsBinding
import ru.dratevik.app.favorit.personalproducts.PersonalProductsViewModel
import ru.dratevik.app.favorit.personalproducts.ui.PersonalProductsScreen
import ru.dratevik.app.filters.screen.main.adapter.data.RangeUIData
import ru.dratevik.app.other.deliveryinfo.DeliveryInfoViewModels
import ru.dratevik.app.other.deliveryinfo.ui.DeliveryInfoScaffold
import ru.dratevik.app.other.deliveryinfo.ui.OrderReceiveInfo
import ru.dratevik.app.other.deliveryinfo.ui.OtherInfo
import ru.dratevik.app.other.deliveryinfo.ui.OtherInfoItem
import ru.dratevik.app.other.deliveryinfo.ui.ReceiveInfoCard
import ru.dratevik.app.other.deliveryinfo.ui.ReceiveInfoItem
import ru.dratevik.app.other.personalpromos.PersonalPromosViewModel
import ru.dratevik.app.other.personalpromos.ui.PersonalPromosScreen
import ru.dratevik.app.purchase.address.edit.EditAddressViewModel
import ru.dratevik.app.purchase.address.edit.ui.EditAddressScreen
import ru.dratevik.app.purchase.address.list.AddressListViewModel
import ru.dratevik.app.purchase.address.list.ui.AddressListScreen
import ru.dratevik.app.purchase.firststep.FirstStepCartViewModel
import ru.dratevik.app.purchase.firststep.ui.FirstStepCartScreen
import ru.dratevik.uikit.theme.AppTheme

/**
 * One instance stands for one behaviour, chosen by kind at construction. Nothing is mutable after
 * that, so the same instance can be invoked any number of times.
 */
class c_2 : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own branches, and any other value,
     * including a negative one, falls to the last branch.
     */
    @JvmField
    val kind: Int
    /**
     * The object every branch casts and works on. Its required type depends on kind.
     */
    @JvmField
    val captured: Any?

    constructor(arity: Int, kind: Int, captured: Any?) {
        // The arity argument is accepted but not stored, so both constructors build identical
        // objects from the same kind and captured.
        this.kind = kind
        this.captured = captured
    }

    constructor(kind: Int, captured: Any?) {
        this.kind = kind
        this.captured = captured
    }

    /**
     * Composable branches expect a Composer in p1 and an Int in p2. The Int is only cast, and a
     * fresh flags value from updateChangedFlags is passed on instead.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val transition = captured as InfiniteTransition
            val composer = p1 as Composer
            p2 as Int
            // Arguments go to a in the order flags, then composer, the reverse of the order they
            // arrive in.
            transition.a(updateChangedFlags(1), composer)
            Unit
        }
        1 -> {
            val horizontal = captured as Alignment.Horizontal
            val size = p1 as IntSize
            val direction = p2 as LayoutDirection
            // Aligns a zero-width item inside the full width, so the offset is the aligned start
            // position, with y fixed at 0.
            IntOffset(horizontal.align(0, size.width, direction), 0)
        }
        2 -> {
            val vertical = captured as Alignment.Vertical
            val size = p1 as IntSize
            p2 as LayoutDirection
            // The vertical counterpart of kind 1: only y is computed, from the height, and the
            // layout direction is cast but not used.
            IntOffset(0, (vertical as BiasAlignment.Vertical).align(0, size.height))
        }
        // Aligns a zero-size item inside the given size, which yields the anchor point of the
        // alignment in that size.
        3 -> (captured as Alignment).align(IntSize.Zero, p1 as IntSize, p2 as LayoutDirection)
        4 -> {
            // The three type checks below are independent, so an object matching more than one of
            // them is handled once by each.
            val manager = captured as RememberManager
            p1 as Int
            if (p2 is ComposeNodeLifecycleCallback) {
                val dispatcher = manager as RememberEventDispatcher
                var set = dispatcher.h
                // The set in h is created only on first need, so later callbacks for the same
                // dispatcher reuse the set stored in h.
                if (set == null) {
                    set = MutableScatterSet()
                    dispatcher.h = set
                }
                set.l(p2)
                dispatcher.f.b(p2)
            }
            if (p2 is RememberObserverHolder) {
                (manager as RememberEventDispatcher).e(p2)
            }
            if (p2 is RecomposeScopeImpl) {
                p2.e()
            }
            Unit
        }
        5 -> {
            captured as Recomposer
            val changedStates = p1 as Set<*>
            p2 as Snapshot
            var nextCallbacks: Any? = null
            synchronized(captured.b) {
                // Changes are recorded only while the state value in u orders at or after Idle;
                // below that, the whole call does nothing and nothing is resumed.
                if (captured.u.value >= Recomposer.State.Idle) {
                    val changes = captured.g
                    if (changedStates is ScatterSetWrapper<*>) {
                        val scatterSet = changedStates.set
                        val elements = scatterSet.elements
                        val metadata = scatterSet.metadata
                        // Metadata arrays shorter than two words give a negative lastIndex, and
                        // then no slot is scanned.
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var result = 0

                            var bitmask: Long
                            var all8i: Long
                            var eightIndex: Int
                            // Each metadata word covers eight slots; a slot is full when its control byte is below 0x80.
                            while (true) {
                                bitmask = metadata[result]
                                all8i =
                                    -9187201950435737472L and (bitmask.inv() shl 7) and bitmask
                                if (all8i != -9187201950435737472L) {
                                    // Gives 8 while result is below lastIndex and 7 on the word at
                                    // lastIndex. For example, with 3 metadata words, lastIndex is
                                    // 1: word 0 scans 8 slots and word 1 scans 7.
                                    eightIndex = 8 - (result - lastIndex).inv().ushr(31)
                                    all8i = 0L
                                    while (all8i < eightIndex) {
                                        // Tests the lowest control byte, and the shift below moves
                                        // the next slot's byte into place. all8i is reused here as
                                        // the slot counter.
                                        if ((255L and bitmask) < 128L) {
                                            val element =
                                                elements[(result shl 3) + all8i.toInt()]
                                            // A non-StateObjectImpl element is always passed to d,
                                            // while a StateObjectImpl is passed only when e(1)
                                            // returns true.
                                            if (element !is StateObjectImpl) {
                                                changes.d(element)
                                            } else if (element.e(1)) {
                                                changes.d(element)
                                            }
                                        }
                                        bitmask = bitmask shr 8
                                        all8i++
                                    }
                                    // A word scanned with fewer than eight slots is the last one,
                                    // so the scan ends there.
                                    if (eightIndex != 8) {
                                        break
                                    }
                                }
                                if (result == lastIndex) break
                                result = result + 1
                            }
                        }
                    } else {
                        // Fallback for sets that are not ScatterSetWrapper. It applies the same
                        // test as the scan above, element by element.
                        val iterator = changedStates.iterator()
                        while (iterator.hasNext()) {
                            val element = iterator.next()
                            if (element !is StateObjectImpl) {
                                changes.d(element)
                            } else {
                                val firstResult = element.e(1)
                                if (firstResult) {
                                    changes.d(element)
                                }
                            }
                        }
                    }
                    // The value from w is kept and handled after the lock is released.
                    nextCallbacks = captured.w()
                }
            }
            // Resuming happens outside the synchronized block, so the continuation does not start
            // running while the lock on b is held.
            if (nextCallbacks != null) {
                (nextCallbacks as CancellableContinuationImpl<Unit>).resumeWith(Result.success(Unit))
            }
            Unit
        }
        6 -> {
            // Sends the changed set to the channel at most once per call, as soon as one element
            // qualifies.
            val channel: SendChannel<Any?> = captured as BufferedChannel<Any?>
            val changedStates = p1 as Set<*>
            p2 as Snapshot
            if (changedStates is ScatterSetWrapper<*>) {
                val scatterSet = changedStates.set
                val elements = scatterSet.elements
                val metadata = scatterSet.metadata
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var indexBits = 0

                    var bitmask: Long
                    var all8i: Long
                    var eightIndex: Int
                    // Each metadata word covers eight slots; a slot is full when its control byte is below 0x80.
                    scan@ while (true) {
                        bitmask = metadata[indexBits]
                        all8i = -9187201950435737472L and (bitmask.inv() shl 7) and bitmask
                        if (all8i != -9187201950435737472L) {
                            eightIndex = 8 - (indexBits - lastIndex).inv().ushr(31)
                            for (index in 0 until eightIndex) {
                                if ((bitmask and 255L) < 128L) {
                                    val element = elements[(indexBits shl 3) + index]
                                    // An element qualifies if it is not a StateObjectImpl or if
                                    // e(4) returns true. Note the argument 4 here, where kind 5
                                    // uses 1.
                                    if (element !is StateObjectImpl) {
                                        channel.trySend(changedStates)
                                        // Leaves both loops at once, so later elements are never
                                        // checked after a send.
                                        break@scan
                                    }
                                    if (element.e(4)) {
                                        channel.trySend(changedStates)
                                        break@scan
                                    }
                                }
                                bitmask = bitmask shr 8
                            }
                            if (eightIndex != 8) {
                                break
                            }
                        }
                        if (indexBits == lastIndex) {
                            break
                        }
                        indexBits++
                    }
                }
            } else {
                // Non-ScatterSetWrapper sets are walked directly, with the same
                // qualify-then-send-once rule.
                for (it2 in changedStates as Iterable<*>) {
                    if (it2 !is StateObjectImpl || it2.e(4)) {
                        channel.trySend(changedStates)
                        break
                    }
                }
            }
            Unit
        }
        // Both RectF arguments are converted to Compose rectangles before the strategy compares
        // them, in the order given.
        7 -> (captured as TextInclusionStrategy).isIncluded(
            (p1 as RectF).toComposeRect(),
            (p2 as RectF).toComposeRect()
        )
        8 -> {
            p2 as Int
            AddressListScreen(
                captured as AddressListViewModel, p1 as Composer, updateChangedFlags(1)
            )
        }
        9 -> {
            val saver = captured as Saver<Any?, Any>
            val scope = p1 as SaverScope
            val value = p2 as MutableState<*>?
            if (value !is SnapshotMutableState<*>) {
                throw IllegalArgumentException(
                    "If you use a custom MutableState implementation you have to write a custom Saver and " +
                            "pass it as a saver param to rememberSaveable()"
                )
            }
            val saved = with(saver) { scope.save(value.value) }
            // A null result from the saver is returned as null. Otherwise, the saved value is
            // wrapped in a new state that keeps the original mutation policy.
            if (saved != null) mutableStateOf(saved, value.policy as SnapshotMutationPolicy<Any?>) else null
        }
        10 -> {
            val collector = captured as SafeCollector<*>
            // p1 carries the running count in and the updated count is returned, so repeated calls
            // can thread one Int through every context element.
            var count = p1 as Int
            val element = p2 as CoroutineContext.Element
            val key = element.key
            val collectElement = collector.b[key]
            // The Job element is checked by ancestry rather than identity, since emission may
            // happen from a scoped coroutine nested under the collecting job.
            if (key === Job) {
                val collectJob = collectElement as Job?
                var emissionParentJob: Job? = null
                var job = element as Job?
                // Skips scoped coroutines to find the job the emission really belongs to.
                while (job != null) {
                    // Stops at the collecting job itself or at the first job that is not a
                    // ScopeCoroutine. A job chain that runs out leaves emissionParentJob null.
                    if (job === collectJob || job !is ScopeCoroutine<*>) {
                        emissionParentJob = job
                        break
                    }
                    // The value read through JobSupport.b for this job is cast to ChildHandle, and
                    // its parent becomes the next job to check. A null handle ends the walk.
                    val handle = JobSupport.b.get(job) as ChildHandle?
                    job = handle?.parent
                }
                // Throws when the found job differs from the collecting job, including when
                // exactly one of them is null.
                if (emissionParentJob !== collectJob) {
                    throw IllegalStateException(
                        "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + emissionParentJob + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                    )
                }
                // A null collecting job passes the check but adds nothing to the count.
                if (collectJob != null) {
                    count++
                }
            } else if (element !== collectElement) {
                // A mismatch forces the count to Int.MIN_VALUE, and later calls that add one keep
                // it far below zero.
                count = Int.MIN_VALUE
            } else {
                count++
            }
            count
        }
        11 -> {
            p2 as Int
            // Wraps the captured composable content in the theme. Flags of 7 are passed here,
            // where other screens pass 1.
            AppTheme(
                captured as Function2<Composer, Int, Unit>,
                p1 as Composer, updateChangedFlags(7)
            )
        }
        12 -> {
            p2 as Int
            CancellationReasonsDialog(captured as CancellationReasonsDialogViewModel, p1 as Composer, updateChangedFlags(1))
        }
        13 -> {
            captured as IsgAnalogProductDetails.Data
            val view = p1 as View
            val width = p2 as Int
            val currentCount = captured.basketCount
            val maxCount = captured.maxQuantity
            // A zero or negative basket count does nothing.
            if (currentCount > 0) {
                // The limit is the smaller of maxQuantity and 999. With maxQuantity 5 and count 5,
                // the warning shows; with maxQuantity 2000 and count 999, the warning also shows.
                if (currentCount < kotlin.math.min(maxCount, 999)) {
                    captured.onCountChange(captured.product, currentCount)
                } else {
                    // The warning text is formatted with maxQuantity, even when the 999 cap is the
                    // one reached.
                    val string = view.context.getString(
                        ru.dratevik.app.R.string.warning_add_popup_windows_info,
                        maxCount
                    )
                    // The popup is sized by the width passed in p2.
                    view.showInfo(string, width)
                }
            }
            Unit
        }
        14 -> {
            p2 as Int
            FullPicturesRoute(
                captured as PictureFullViewModel, p1 as Composer, updateChangedFlags(1)
            )
        }
        15 -> {
            p2 as Int
            WatchedProductsScreen(
                captured as WatchedViewModel, p1 as Composer, updateChangedFlags(1)
            )
        }
        16 -> {
            val fragment = captured as CancellationReasonsNotificationDialogFragment
            val composer = p1 as Composer
            p2 as Int
            // The fragment method takes flags first and composer second.
            fragment.content(updateChangedFlags(1), composer)
        }
        17 -> {
            p2 as Int
            CancellationReasonsNotificationBottomSheet(
                captured as CancellationReasonsNotificationDialogViewModel, p1 as Composer, updateChangedFlags(1)
            )
        }
        // Forwards a String key and a Bundle, in that order, to the fragment's result handler.
        18 -> (captured as BaseFilterFragment).onFilterResult(
            p1 as String, p2 as Bundle
        )
        19 -> {
            p2 as Int
            InAppNotificationView(captured as NotificationState, p1 as Composer, updateChangedFlags(1))
        }
        20 -> {
            captured as LayoutProductCardsBinding
            val view = p1 as View
            val str = p2 as String?
            if (!str.isNullOrEmpty()) {
                // The popup takes the current width of the productName view.
                view.showInfo(str, captured.productName.width)
            }
            Unit
        }
        21 -> {
            p2 as Int
            PersonalProductsScreen(
                captured as PersonalProductsViewModel, p1 as Composer, updateChangedFlags(1)
            )
        }
        22 -> {
            (captured as RangeUIData).updateRange(p1 as Double, p2 as Double)
            Unit
        }
        23 -> {
            p2 as Int
            DeliveryInfoScaffold(
                captured as DeliveryInfoViewModels, p1 as Composer, updateChangedFlags(1)
            )
        }
        24 -> {
            p2 as Int
            ReceiveInfoItem(
                captured as OrderReceiveInfo.Item, p1 as Composer, updateChangedFlags(1)
            )
        }
        25 -> {
            p2 as Int
            ReceiveInfoCard(
                captured as OrderReceiveInfo, p1 as Composer, updateChangedFlags(1)
            )
        }
        26 -> {
            p2 as Int
            OtherInfoItem(
                captured as OtherInfo, p1 as Composer, updateChangedFlags(1)
            )
        }
        27 -> {
            p2 as Int
            PersonalPromosScreen(
                captured as PersonalPromosViewModel, p1 as Composer, updateChangedFlags(1)
            )
        }
        28 -> {
            p2 as Int
            EditAddressScreen(
                captured as EditAddressViewModel, p1 as Composer, updateChangedFlags(1)
            )
        }
        else -> {
            // Any kind not matched above ends here, so an unexpected kind value reaches this
            // screen, and its casts fail unless captured is a FirstStepCartViewModel.
            p2 as Int
            FirstStepCartScreen(
                captured as FirstStepCartViewModel, p1 as Composer, updateChangedFlags(1)
            )
        }
    }
}
