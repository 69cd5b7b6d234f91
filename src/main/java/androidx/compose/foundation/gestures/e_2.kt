/*
 * Implements one single-argument function whose body is chosen by an integer kind, with up to
 * three captured values stored in first, second and third. invoke casts those fields and its
 * argument to the types the selected branch expects, runs that branch, and returns Unit for every
 * kind except 4, 12 and the default branch, which return a built object, a possibly replaced
 * painter state and a balance display model. The secondary constructors fix the kind and drop or
 * reorder their parameters so the stored fields match the casts in their branch. If the kind and
 * the stored values disagree, the first failing cast throws ClassCastException before any side
 * effect.
 */
package androidx.compose.foundation.gestures

import android.view.View
import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItem
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusStateImpl
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.VelocityTrackerKt
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.DelegatableNodeKt
import androidx.compose.ui.platform.DelegatingSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.VelocityKt
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.`LifecycleEffectKt$LifecycleStartEffectImpl$lambda$19$lambda$18$$inlined$onDispose$1`
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import coil3.compose.AsyncImagePainter
import coil3.request.NullRequestDataException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.fragment.basefragment.BaseFragment
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.framework.stringres.StringProviderBase
import ru.dratevik.app.common.android.ui.view.recyclerview.adapter.BaseRecyclerAdapter
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.DrugNotifyProductAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ProductSimpleBasket
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyBalance
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyInfoWithBalances
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyPointsEventType
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyProgramType
import ru.dratevik.app.common.interactor.notify.module.NotifyType
import ru.dratevik.app.common.model.formatters.DateUtils
import ru.dratevik.app.common.model.formatters.formatIntPrice
import ru.dratevik.app.databinding.DialogChoosePharmacyMultiPostBinding
import ru.dratevik.app.filters.screen.main.ui.DispatchLambda
import ru.dratevik.app.other.common.customview.TopicToggleLineView
import ru.dratevik.app.other.common.ui.model.loyaltybalance.PharmacyLoyaltyBalanceData
import ru.dratevik.app.other.common.ui.model.loyaltybalance.formatPointsForType
import ru.dratevik.app.other.common.ui.model.loyaltybalance.isTooltipVisible
import ru.dratevik.app.other.calvizo.CalviZoFragment
import ru.dratevik.app.other.mypharmacy.ui.MyPharmaciesAction
import ru.dratevik.app.purchase.address.edit.ui.EditAddressAction
import ru.dratevik.app.purchase.pickup.choosepharmacydialogmulti.ChoosePharmacyMultiPostDialogFragment
import ru.dratevik.app.purchase.pickup.common.screen.map.ActionCallback
import ru.dratevik.uikit.card.CartProductState
import kotlin.jvm.internal.Ref

/**
 * Several single-argument lambdas sharing one class; [kind] selects which body runs.
 */
public class e_2(
    @JvmField public val first: Any?,
    @JvmField public val second: Any?,
    @JvmField public val third: Any?,
    @JvmField public val kind: Int
) : Function1<Any?, Any?> {
    /**
     * Builds kind 0; the UpdatableAnimationState argument is dropped, and the job and nested
     * scroll scope move into second and third, where branch 0 reads them.
     */
    public constructor(
        first: ContentInViewNode,
        second: UpdatableAnimationState,
        third: Job,
        fourth: NestedScrollScope
    ) : this(first, third, fourth, 0)

    /**
     * Builds kind 3; the Boolean is not stored, so branch 3 sees only the state and the two item
     * lists in constructor order.
     */
    public constructor(
        first: MutableState<*>,
        second: java.util.ArrayList<*>,
        third: List<*>,
        fourth: Boolean
    ) : this(first, second, third, 3)

    /**
     * Builds kind 15, which has no case of its own and lands in the default branch; the parameters
     * are reordered so the string provider is first, the loyalty info second and the click
     * callback third.
     */
    public constructor(
        first: Function1<*, *>?,
        second: StringProvider,
        third: LoyaltyInfoWithBalances
    ) : this(
        second,
        third,
        first,
        15
    )

    /**
     * Builds kind 1; the fling behavior is not stored, so branch 1 only works on the two float
     * refs and the scroll scope.
     */
    public constructor(
        first: Ref.FloatRef,
        second: ScrollScope,
        third: Ref.FloatRef,
        fourth: DefaultFlingBehavior
    ) : this(first, second, third, 1)

    /**
     * Kinds 2 and 4 to 14 have no secondary constructor here and must be built through the primary
     * constructor with the matching kind.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p0: Any?): Any? {
        // Any kind outside 0 to 14 falls to the default branch, not only 15.
        when (kind) {
            0 -> {
                val node = first as ContentInViewNode
                val argument1 = second as Job
                val argument2 = third as NestedScrollScope
                val delta = p0 as Float
                // The delta is multiplied by this sign going in, and the consumed amount by the
                // same sign coming out, so consumed is compared to delta in the caller's
                // direction.
                val sign = if (node.q) 1.0f else -1.0f
                val scrollingLogic = node.p
                // The signed delta passes through h and then e on the scrolling logic before it is
                // offered to the outer scope.
                val offset = scrollingLogic.e(scrollingLogic.h(sign * delta))
                val source = NestedScrollSource.b
                val outerLogic = (argument2 as `ScrollingLogic$nestedScrollScope$1`).a
                // The outer logic's c receives its own k, the converted offset and the fixed
                // source, and its result is converted back through e and g. Example: delta 10 with
                // sign -1 offers -10, and a result of -10 becomes 10 after the final
                // multiplication.
                val consumed = scrollingLogic.g(
                    scrollingLogic.e(outerLogic.c(outerLogic.k, offset, source))
                ) * sign
                // Only a partial consumption raises this; if consumed is 4.0 for a delta of 10.0,
                // the job receives a CancellationException whose message ends "(4.0 < 10.0)",
                // while equal magnitudes pass silently.
                if (java.lang.Math.abs(consumed) < java.lang.Math.abs(delta)) {
                    argument1.a(
                        CancellationException(
                            (("Scroll animation cancelled because scroll was not consumed (" + consumed) + " < ") + delta + ')',
                            null
                        )
                    )
                }
                return Unit
            }
            1 -> {
                val next = first as Ref.FloatRef
                val dx = second as ScrollScope
                val argument1 = third as Ref.FloatRef
                val argument2 = p0 as AnimationScope<*, *>
                // The step is the animated value now minus the value seen on the previous frame;
                // with 30 stored and 42 now, 12 is offered to the scroll scope.
                val delta = ((argument2.e as SnapshotMutableStateImpl<*>).value as Number).toFloat() - next.element
                val consumed = dx.e(delta)
                // Storing the current animated value makes the next frame's delta relative to this
                // frame; without it the same distance would be offered again on every frame.
                next.element = ((argument2.e as SnapshotMutableStateImpl<*>).value as Number).toFloat()
                // The third ref takes a copy of the animation's b() as a float on every frame, so
                // it always holds the latest frame's value.
                argument1.element = (argument2.b() as Number).toFloat()
                // A leftover above 0.5 triggers argument2.a(): a delta of 12 with 11 consumed
                // leaves 1 and triggers it, while 11.7 consumed leaves 0.3 and does not.
                if (java.lang.Math.abs(delta - consumed) > 0.5f) {
                    argument2.a()
                }
                return Unit
            }
            2 -> {
                val velocityTrackerAddPosition = first as VelocityTracker
                val argument1 = second as PointerInputScope
                val argument2 = third as DragGestureNode
                // The pointer change is added to the tracker before the velocity is read, so the
                // final event counts toward the result.
                VelocityTrackerKt.a(velocityTrackerAddPosition, p0 as PointerInputChange, 0L)
                // One value read through the pointer input node is used for both components of the
                // limit passed to the tracker.
                val maximumVelocity =
                    DelegatableNodeKt.g(argument1 as SuspendingPointerInputModifierNodeImpl).A.e()

                // The velocity is read first and the tracker's b() is called only afterwards, so
                // the read sees all added positions.
                val velocity = velocityTrackerAddPosition.a(VelocityKt.a(maximumVelocity, maximumVelocity))
                velocityTrackerAddPosition.b()

                val channel = argument2.u
                // With no channel the velocity is still computed and the tracker's b() still runs,
                // but no stop event is sent.
                if (channel != null) {
                    // Each NaN component is replaced by zero separately, so a velocity of (NaN,
                    // 300) is reported as (0, 300).
                    val stopVelocity = VelocityKt.a(
                        if (java.lang.Float.isNaN(Velocity.b(velocity))) 0.0f else Velocity.b(
                            velocity
                        ), if (java.lang.Float.isNaN(Velocity.c(velocity))) 0.0f else Velocity.c(
                            velocity
                        )
                    )
                    channel.d(DragEvent.DragStopped(stopVelocity))
                }

                return Unit
            }
            3 -> {
                var item: LazyGridMeasuredItem
                val argument0: State<*> = first as MutableState<*>
                val argument1 = second as java.util.ArrayList<*>
                val argument2 = third as List<*>
                val scope = p0 as Placeable.PlacementScope
                // The scope flag stays set while both lists are placed and is cleared afterwards;
                // items in the first list are placed before those in the second.
                scope.a = true
                var position = 0
                var count = argument1.size
                while (position < count) {
                    item = argument1.get(position) as LazyGridMeasuredItem
                    item.a(scope)
                    position += 1
                }
                position = 0
                count = argument2.size
                while (position < count) {
                    item = argument2.get(position) as LazyGridMeasuredItem
                    item.a(scope)
                    position += 1
                }
                scope.a = false
                // The value is read and discarded; reading it inside the placement block is the
                // only effect, which under snapshot observation records this state as a dependency
                // of the placement.
                argument0.value
                return Unit
            }
            4 -> {
                val argument1 = first as LifecycleOwner
                val argument2 = second as LifecycleStartStopEffectScope
                val argument3 = third as Function1<*, *>
                // The empty ref is shared by the observer and the returned object, so whatever the
                // observer stores in it is visible to the returned object.
                val callback = Ref.ObjectRef<Any?>()
                // The observer is built from the effect scope, the shared ref, the effect lambda
                // and the constant 1, and is added to the owner's lifecycle right away.
                val obs = androidx.core.view.b(argument2, callback, argument3, 1)
                argument1.lifecycle.addObserver(obs)
                // Unlike most branches this returns an object that holds the owner, the observer
                // and the ref, so the caller keeps them together.
                return `LifecycleEffectKt$LifecycleStartEffectImpl$lambda$19$lambda$18$$inlined$onDispose$1`(
                    argument1,
                    obs,
                    callback
                )
            }
            5 -> {
                val navigator = first as FragmentNavigator
                val argument1 = second as Fragment
                val argument0 = third as NavBackStackEntry
                val owner = p0 as LifecycleOwner?

                val isDestinationInBackStack = navigator.g
                    .any { (it as Pair<*, *>).first == argument1.tag }

                // An observer is attached only when the argument is a non-null owner and no pair
                // in the navigator's list has the fragment's tag as its first value.
                if (owner != null && !isDestinationInBackStack) {
                    val lifecycle = argument1.viewLifecycleOwner.lifecycle
                    // Lifecycle states are ordered, so CREATED, STARTED and RESUMED pass this
                    // check, while INITIALIZED and DESTROYED skip adding the observer.
                    if (lifecycle.currentState.compareTo(Lifecycle.State.CREATED) >= 0) {
                        // The observer is produced by invoking the navigator's function with the
                        // back stack entry and is cast to LifecycleObserver before being added.
                        lifecycle.addObserver(navigator.i.invoke(argument0) as LifecycleObserver)
                    }
                }
                return Unit
            }
            6 -> {
                val processAction = first as Function1<Any?, Any?>
                val drugNotifyAction = (second as ProductSimpleBasket).drugNotifyAction
                val isOpenSubscribeView = third as MutableState<Boolean>
                val position = p0 as Int
                // Choice 0 sends the notify action as EMAIL and choice 1 as SMS; any other index
                // sends nothing.
                if (position != 0) {
                    if (position == 1) {
                        processAction.invoke(
                            DrugNotifyProductAction.copyWithNotifyType(drugNotifyAction, NotifyType.SMS)
                        )
                    }
                } else {
                    processAction.invoke(
                        DrugNotifyProductAction.copyWithNotifyType(drugNotifyAction, NotifyType.EMAIL)
                    )
                }
                // The subscribe view is closed after every choice, including indexes that sent no
                // action.
                isOpenSubscribeView.value = false
                return Unit
            }
            7 -> {
                var subscribeListener: Function0<*>
                val argument1 = first as Function0<*>
                val argument2: BaseFragment = second as CalviZoFragment
                val errorText = third as Array<String>
                // True runs the subscribe listener; false shows the first string of the array,
                // which must therefore hold at least one element.
                if (p0 as Boolean) {
                    subscribeListener = argument1
                    subscribeListener.invoke()
                } else {
                    argument2.showMessage(errorText[0])
                }
                return Unit
            }
            8 -> {
                val argument0 = first as SoftwareKeyboardController?
                val argument1 = second as FocusManager
                val processAction = third as Function1<Any?, Any?>
                // A null controller is skipped, but a non-null one must be a
                // DelegatingSoftwareKeyboardController or the cast throws.
                if (argument0 != null) {
                    (argument0 as DelegatingSoftwareKeyboardController).a()
                }
                // The keyboard is handled first, then the focus manager, and only then is
                // HideSearchAction sent.
                FocusManager.a(argument1)
                processAction.invoke(MyPharmaciesAction.HideSearchAction)
                return Unit
            }
            9 -> {
                val processAction = first as Function1<Any?, Any?>
                val isHaveFocus = second as MutableState<Boolean>
                val prevIsHaveFocus = third as MutableState<Boolean>
                val focusState = p0 as FocusStateImpl
                // prevIsHaveFocus keeps the focus held before this change, and isHaveFocus takes
                // the new one.
                prevIsHaveFocus.value = isHaveFocus.value
                // The previous value was copied one line earlier, so after a change
                // prevIsHaveFocus and isHaveFocus hold the old and new values; the action reads
                // focusState.b() again.
                isHaveFocus.value = focusState.b()
                processAction.invoke(EditAddressAction.ValueChangeFocusableAddressAction(focusState.b()))
                return Unit
            }
            10 -> {
                val argument0 = first as DialogChoosePharmacyMultiPostBinding
                val argument1 = second as ChoosePharmacyMultiPostDialogFragment
                val argument2 = third as BaseRecyclerAdapter<*, *, *>
                val argument3 = p0 as List<*>
                val recyclerView = argument0.recyclerView

                // The span count equals the list size, so all items share one row; the list must
                // be non-empty because GridLayoutManager needs a span count of at least 1. The
                // layout manager is set before the list is submitted.
                recyclerView.setLayoutManager(
                    GridLayoutManager(argument1.context, argument3.size)
                )

                (argument2 as ListAdapter<Any?, *>).submitList(argument3 as List<Any?>)
                return Unit
            }
            11 -> {
                val anchoredState = first as AnchoredDraggableState<*>
                val cartProductState = second as CartProductState
                val density = third as Density
                // A DispatchLambda of kind 26 captures the cart product state and density, is
                // wrapped by AnchoredDraggableKt.a, and the result is passed with the draggable
                // state to j.
                AnchoredDraggableState.j(
                    anchoredState,
                    AnchoredDraggableKt.a(
                        DispatchLambda(
                            26,
                            cartProductState,
                            density
                        )
                    )
                )
                return Unit
            }
            12 -> {
                val placeholder = first as Painter?
                val fallback = second as Painter?
                val error = third as Painter?
                var state = p0 as AsyncImagePainter.State
                // A Loading state gets the placeholder painter only when one was given; Success
                // and Empty states are returned unchanged.
                if (state is AsyncImagePainter.State.Loading) {
                    if (placeholder != null) {
                        state = AsyncImagePainter.State.Loading(placeholder)
                    }
                } else if (state is AsyncImagePainter.State.Error) {
                    // The original result is reused, so a substituted Error state keeps the same
                    // failure and differs only in its painter.
                    val result = state.b
                    // A missing request source shows the fallback, any other failure the error painter.
                    if (result.c is NullRequestDataException) {
                        if (fallback != null) {
                            state = AsyncImagePainter.State.Error(fallback, result)
                        }
                    } else if (error != null) {
                        state = AsyncImagePainter.State.Error(error, result)
                    }
                }
                // Returns the incoming state instance itself whenever no substitute painter
                // applied.
                return state
            }
            13 -> {
                // Each callback is optional and skipped when null, and an Empty state calls none
                // of them.
                val onLoading = first as Function1<AsyncImagePainter.State.Loading, Unit>?
                val onSuccess = second as Function1<AsyncImagePainter.State.Success, Unit>?
                val onError = third as Function1<AsyncImagePainter.State.Error, Unit>?
                when (val state = p0 as AsyncImagePainter.State) {
                    is AsyncImagePainter.State.Loading -> onLoading?.invoke(state)
                    is AsyncImagePainter.State.Success -> onSuccess?.invoke(state)
                    is AsyncImagePainter.State.Error -> onError?.invoke(state)
                    is AsyncImagePainter.State.Empty -> Unit
                }
                return Unit
            }
            14 -> {
                val processAction = first as Function3<Any?, Any?, Any?, Any?>
                val view: View = second as TopicToggleLineView
                val topicName = third as String
                val newState = p0 as Boolean
                // Kotlin's toString on a null tag gives the string "null", so a view without a tag
                // still sends an action.
                processAction.invoke(
                    view.tag.toString(),
                    topicName,
                    newState
                )
                return Unit
            }
            else -> {
                // Builds a balance display model for one loyalty balance, using the captured
                // string provider, loyalty info and click callback.
                val argument0 = first as StringProvider
                val argument1 = second as LoyaltyInfoWithBalances
                val argument2 = third as Function1<LoyaltyBalance, Unit>
                val argument3 = p0 as LoyaltyBalance
                val type = argument1.loyaltyInfo.type
                val title = argument3.title
                val icon = argument3.icon
                // The balance's points count is formatted as an integer price string, and the burn
                // points are formatted separately from its event list.
                val formatIntPrice = formatIntPrice(argument3.pointsCount)
                val pointsEvents = argument3.pointsEvents
                val burnType = LoyaltyPointsEventType.BURN
                val formatPointsForType = formatPointsForType(pointsEvents, burnType)
                val willBurnText: String?
                if (!pointsEvents.isNullOrEmpty()) {
                    val burnDate = pointsEvents.firstOrNull { it.type == burnType }?.date
                    if (!burnDate.isNullOrEmpty()) {
                        willBurnText = (argument0 as StringProviderBase).getFormattedString(
                            R.string.will_burn,
                            DateUtils.formatDate(burnDate)
                        )
                    } else {
                        willBurnText = null
                    }
                } else {
                    willBurnText = null
                }
                // The flag is true only when the program's type equals this one constant, whatever
                // the balance holds.
                val isDratevik = type == LoyaltyProgramType.DRATEVIK
                val tooltipVisible = isTooltipVisible(argument3.tooltip)
                val loyaltyBalanceData = PharmacyLoyaltyBalanceData(
                    title,
                    icon,
                    formatIntPrice,
                    formatPointsForType,
                    R.color.orange,
                    willBurnText,
                    isDratevik,
                    tooltipVisible
                )
                // The callback is set after construction and pairs the captured lambda with this
                // balance, so a click reports the balance that was displayed.
                val action = ActionCallback(argument2, argument3)
                loyaltyBalanceData.onClick = action
                return loyaltyBalanceData
            }
        }
    }
}
