/*
 * Runs one of several callbacks, chosen by caseIndex: animation frame steps, a mouse-wheel scroll
 * step, a lazy grid prefetch measurement, effect setup for lazy layout prefetching and for legacy
 * text input, a navigation callback, and handlers for sorting, banner click metrics and address
 * edits. The four capture fields hold the values each case needs, and invoke casts them to that
 * case's types. A constructor must therefore place its arguments in the slots its chosen case
 * reads. Most cases read the invoke argument, cases 4 and 5 return dispose objects, and the rest
 * return Unit.
 */
package androidx.compose.animation.core

import android.os.Bundle

import androidx.compose.foundation.gestures.MouseWheelScrollableKt
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.n_2
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.`LazyLayoutKt$LazyLayout$2$invoke$lambda$5$lambda$4$$inlined$onDispose$1`
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.PrefetchHandleProvider
import androidx.compose.foundation.lazy.layout.PrefetchScheduler
import androidx.compose.foundation.text.`CoreTextFieldKt$CoreTextField$lambda$36$lambda$35$$inlined$onDispose$1`
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.l0
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.text.input.TextInputSession
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.internal.NavControllerImpl

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

import ru.dratevik.app.R
import ru.dratevik.app.common.interactor.banner.model.BannerData
import ru.dratevik.app.favorit.personalproducts.ui.PersonalProductsAction
import ru.dratevik.app.favorit.personalproducts.ui.Sorting
import ru.dratevik.app.home.HomeViewModel
import ru.dratevik.app.home.event.seasonselectionmetrics.SeasonSelectionMetricsImpl
import ru.dratevik.app.home.interactor.seasonselection.SeasonSelectionGraphData
import ru.dratevik.app.home.interactor.seasonselection.SeasonSelectionsResult
import ru.dratevik.app.purchase.address.edit.ui.EditAddressAction

// Several lambda bodies merged into one class; caseIndex selects which one runs.
class a_2(
    val capture0: Any?,
    val capture1: Any?,
    val capture2: Any?,
    val capture3: Any?,
    val caseIndex: Int,
) : Function1<Any?, Any?> {

    /**
     * Selects case 3 and keeps the argument order, so the list lands in capture0, the counter in
     * capture1, the positions in capture2 and the measure result in capture3.
     */
    constructor(
        list: ArrayList<*>?,
        counter: Ref.IntRef,
        positions: List<*>,
        unused: Int,
        result: LazyGridMeasureResult,
    ) : this(list, counter, positions, result, 3)

    /**
     * Selects index 9, which falls to the else branch, and reorders the arguments so capture0 is
     * state, capture1 is state1, capture2 is the function and capture3 is state2.
     */
    constructor(
        function: Function1<*, *>,
        state: MutableState<*>,
        state1: MutableState<*>,
        state2: MutableState<*>,
    ) : this(state, state1, function, state2, 9)

    /**
     * Selects case 6 and moves the navigated flag to capture3 so that navController, destination
     * and args fill capture0 to capture2.
     */
    constructor(
        navigated: Ref.BooleanRef,
        navController: NavControllerImpl,
        destination: NavDestination,
        args: Bundle?,
    ) : this(navController, destination, args, navigated, 6)

    /**
     * A cast throws if a capture or the argument does not match the types its case expects. Any
     * caseIndex outside 0 to 8 runs the else branch.
     */
    override fun invoke(align: Any?): Any {
        when (this.caseIndex) {
            0 -> {
                val self = this.capture0 as Animatable<Any, AnimationVector>
                val internalState = this.capture1 as AnimationState<Any, AnimationVector>
                val onEnd = this.capture2 as Function1<Animatable<Any, AnimationVector>, Unit>?
                val hasFinished = this.capture3 as Ref.BooleanRef
                val animationScope = align as AnimationScope<Any, AnimationVector>
                SuspendAnimationKt.j(animationScope, self.c)
                // If the coerced value equals the scope's current value, the frame is left alone
                // and only onEnd runs. Otherwise both states take the coerced value, a() is called
                // on the scope, and hasFinished is set so the caller can see that this branch ran.
                val coercedTarget = Animatable.a(self, animationScope.e.getValue())
                if (coercedTarget != animationScope.e.getValue()) {
                    self.c.b.setValue(coercedTarget)
                    internalState.b.setValue(coercedTarget)
                    onEnd?.invoke(self)
                    animationScope.a()
                    hasFinished.element = true
                } else {
                    // onEnd runs on every frame that needs no coercion, not only on the last one.
                    onEnd?.invoke(self)
                }
                return Unit
            }
            1 -> {
                val playTime = this.capture0 as MutableState<*>
                val transition = this.capture1 as InfiniteTransition
                val startTimeNanos = this.capture2 as Ref.FloatRef
                val coroutineScope = this.capture3 as CoroutineScope
                val frameTime = align as Long
                // playTime may hold a State; when it does, that State's number is used as the
                // current time, and when it holds null, the frame time is used.
                val currentTime = (playTime.getValue() as State<*>?)?.let { (it.getValue() as Number).toLong() } ?: frameTime
                val animations = transition.a
                // A start time of Long.MIN_VALUE means none has been recorded yet. A change in the
                // float returned by SuspendAnimationKt.i also restarts timing from this frame and
                // flags every state with g so that each one rebases its offset.
                if (transition.c == Long.MIN_VALUE || startTimeNanos.element != SuspendAnimationKt.i(coroutineScope.coroutineContext)) {
                    transition.c = frameTime
                    val content = animations.a
                    for (index in 0 until animations.c) {
                        (content[index] as InfiniteTransition.TransitionAnimationState<Any?, AnimationVector>).g = true
                    }
                    startTimeNanos.element = SuspendAnimationKt.i(coroutineScope.coroutineContext)
                }
                // With a float of zero, each state jumps straight to e.c and stays flagged, and
                // the division below is skipped.
                if (startTimeNanos.element == 0.0f) {
                    val content = animations.a
                    for (index in 0 until animations.c) {
                        val animationState = content[index] as InfiniteTransition.TransitionAnimationState<Any?, AnimationVector>
                        animationState.d.setValue(animationState.e.c)
                        animationState.g = true
                    }
                } else {
                    // Elapsed time is divided by the stored float. For example, currentTime
                    // 2,000,000, start 1,000,000 and a float of 0.5 give a playTime2 of 2,000,000.
                    val playTime2 = ((currentTime - transition.c) / startTimeNanos.element).toLong()
                    var allFinished = true
                    val content = animations.a
                    for (index in 0 until animations.c) {
                        val animationState = content[index] as InfiniteTransition.TransitionAnimationState<Any?, AnimationVector>
                        if (!animationState.f) {
                            // The animation states belong to this transition.
                            transition.b.setValue(false)
                            // A flagged state records the current play time in h, so its own
                            // elapsed time starts at zero on this frame.
                            if (animationState.g) {
                                animationState.h = playTime2
                                animationState.g = false
                            }
                            animationState.d.setValue(animationState.e.f(playTime2 - animationState.h))
                            animationState.f = animationState.e.c(playTime2 - animationState.h)
                        }
                        if (!animationState.f) allFinished = false
                    }
                    // transition.d stays true while at least one state has f false.
                    transition.d.setValue(!allFinished)
                }
                return Unit
            }
            2 -> {
                val targetValue = this.capture0 as Ref.FloatRef
                val scrollingLogic = this.capture1 as MouseWheelScrollingLogic
                val nestedScrollScope = this.capture2 as NestedScrollScope
                val onScrollBy = this.capture3 as n_2
                val animationScope = align as AnimationScope<Float, AnimationVector1D>
                // delta is how far the animated value has moved beyond the running target held in
                // targetValue.
                val delta = animationScope.e.getValue() - targetValue.element
                if (!MouseWheelScrollableKt.a(delta)) {
                    // The delta goes through scrollingLogic.c. If MouseWheelScrollableKt.a accepts
                    // the part it left over, the target advances by delta. Otherwise the scope's
                    // a() is called and this frame ends.
                    if (MouseWheelScrollableKt.a(delta - scrollingLogic.c(nestedScrollScope, delta))) {
                        targetValue.element += delta
                    } else {
                        animationScope.a()
                        return Unit
                    }
                }
                // onScrollBy receives the running target, and a true result also calls a() on the
                // scope.
                if (onScrollBy.invoke(targetValue.element) as Boolean) {
                    animationScope.a()
                }
                return Unit
            }
            3 -> {
                val beforeContentPadding = this.capture0 as MutableList<Int>?
                val lanePositionsAtFrames = this.capture1 as Ref.IntRef
                val positionsToInclude = this.capture2 as List<*>
                val result = this.capture3 as LazyGridMeasureResult
                val result2 = align as LazyLayoutPrefetchState.PrefetchResultScope
                // Each packed long from result2.c holds two 32-bit halves: the vertical
                // orientation sums the low halves and any other orientation sums the high halves.
                // For example, 0x0000000A00000014 adds 20 when vertical and 10 otherwise.
                val offset = result2.b().let { count ->
                    (0 until count).sumOf { index ->
                        if (result.q == Orientation.Vertical)
                            (result2.c(index) and 0xFFFFFFFF).toInt()
                        else
                            (result2.c(index) shr 32).toInt()
                    }
                }
                // The sum is recorded only when a list was captured. A null list skips the record,
                // but the counter below still advances.
                beforeContentPadding?.add(offset)
                // The counter rises by one per call until it equals the size of
                // positionsToInclude, then holds. With a size of 2 it goes 0, 1, 2, 2.
                lanePositionsAtFrames.element =
                    if (lanePositionsAtFrames.element != positionsToInclude.size) {
                        lanePositionsAtFrames.element + 1
                    } else {
                        lanePositionsAtFrames.element
                    }
                return Unit
            }
            4 -> {
                val state = this.capture0 as LazyLayoutPrefetchState
                val itemContentFactory = this.capture1 as LazyLayoutItemContentFactory
                val subcomposeLayoutState = this.capture2 as SubcomposeLayoutState
                val prefetchScheduler = this.capture3 as PrefetchScheduler
                // A new PrefetchHandleProvider replaces state.c each time this case runs, and the
                // returned object is built with the same state.
                state.c = PrefetchHandleProvider(
                    itemContentFactory,
                    subcomposeLayoutState,
                    prefetchScheduler
                )
                return `LazyLayoutKt$LazyLayout$2$invoke$lambda$5$lambda$4$$inlined$onDispose$1`(state)
            }
            5 -> {
                val state = this.capture0 as LegacyTextFieldState
                val textInputService = this.capture1 as TextInputService
                val value = this.capture2 as TextFieldValue
                val imeOptions = this.capture3 as ImeOptions
                // When state.b() is false, no session is started, but the dispose object is still
                // returned.
                if (state.b()) {
                    val previousEditProcessor = state.d
                    val onValueChange = state.v
                    val onImeActionPerformed = state.w
                    // sessionRef is created empty before the edit callback is built and is filled
                    // only after the session exists, so the callback reaches the session through
                    // this reference.
                    val sessionRef = Ref.ObjectRef<TextInputSession>()
                    val onEditCommand = l0(previousEditProcessor, onValueChange, sessionRef, 4)
                    val platformTextInputService = textInputService.a
                    platformTextInputService.f(value, imeOptions, onEditCommand, onImeActionPerformed)
                    val textInputSession = TextInputSession(textInputService, platformTextInputService)
                    // The same session is stored in three places: the service's b, sessionRef and
                    // state.e.
                    textInputService.b.set(textInputSession)
                    sessionRef.element = textInputSession
                    state.e = textInputSession
                }
                return `CoreTextFieldKt$CoreTextField$lambda$36$lambda$35$$inlined$onDispose$1`()
            }
            6 -> {
                val navigated = this.capture3 as Ref.BooleanRef
                val navController = this.capture0 as NavControllerImpl
                val node = this.capture1 as NavDestination
                val finalArgs = this.capture2 as Bundle?
                val it = align as NavBackStackEntry
                // The flag is set before navController.a runs, so it is already true while that
                // call executes.
                navigated.element = true
                navController.a(
                    node,
                    finalArgs,
                    it,
                    emptyList()
                )
                return Unit
            }
            7 -> {
                val sheetState = this.capture0 as SheetState
                val hideSnackbar = this.capture1 as () -> Unit
                val onAction = this.capture2 as (PersonalProductsAction) -> Unit
                // The sorting comes from capture3, and the invoke argument is ignored.
                val it = this.capture3 as Sorting
                // hideSnackbar is called only when sheetState.d() returns false, and the sorting
                // action is sent in both cases.
                if (!sheetState.d()) {
                    hideSnackbar()
                }
                onAction(PersonalProductsAction.UpdateSortingAction(it.sortType))
                return Unit
            }
            8 -> {
                val viewModel = this.capture0 as HomeViewModel
                val selectionsData = this.capture1 as SeasonSelectionsResult
                val seasonSelectionLeft = this.capture2 as SeasonSelectionGraphData
                val seasonSelectionMiddle = this.capture3 as SeasonSelectionGraphData
                val it = align as BannerData
                val deepLink = it.deepLink
                val bannerLink = it.bannerLink
                // selectionId is the index of the first selection whose image and URL both match
                // the banner. It is -1 when none matches.
                val selectionId: Int =
                    selectionsData.selections.withIndex().find { seasonSelection ->
                        seasonSelection.value.imgUrl == bannerLink &&
                                seasonSelection.value.url == deepLink
                    }?.index ?: -1

                // The middle selection is used whenever the left one does not match both fields,
                // without checking the middle one.
                val seasonSelection =
                    if (seasonSelectionLeft.imgUrl == bannerLink && seasonSelectionLeft.url == deepLink) {
                        seasonSelectionLeft
                    } else {
                        seasonSelectionMiddle
                    }

                val metrics = viewModel.seasonSelectionMetrics as SeasonSelectionMetricsImpl
                // LinkedHashMap keeps the parameters in insertion order: screen, id, name,
                // position, then creative.
                val params = LinkedHashMap<String, Any?>()
                params["screen"] = viewModel.source
                params["id"] = selectionId
                params["name"] = seasonSelection.name
                params["position"] = metrics.stringProvider.getString(R.string.season_selections_header)
                params["creative"] = seasonSelection.imgUrl
                metrics.appMetricaHelper.reportEvent("banner_click", params)
                return Unit
            }
            else -> {
                // capture0 receives the new text value, and capture3 receives the Boolean read
                // from capture1.
                val it = align as TextFieldValue
                (this.capture0 as MutableState<Any?>).setValue(it)
                val menuOptionIndex = (this.capture1 as MutableState<*>).getValue() as Boolean
                (this.capture3 as MutableState<Any?>).setValue(menuOptionIndex)
                (this.capture2 as Function1<Any?, Unit>).invoke(
                    EditAddressAction.ValueChangeAddressAction(
                        it.a_4.b_3
                    )
                )
                // The function in capture2 receives an address action built from the text value's
                // a_4.b_3.
                return Unit
            }
        }
    }
}
