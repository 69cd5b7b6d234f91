/*
 * Packs many small two-argument lambdas into one Function2. The int passed last to either
 * constructor picks a branch in invoke, and the other three constructor values are kept as the
 * captured state b, c and d. Two branches handle gesture input: one records drag velocity and
 * posts drag deltas, and the other forwards incremental nested-scroll amounts while keeping a
 * running total in a shared Ref. One branch rewrites a product-description list held in a view
 * model so that one entry is expanded. The remaining branches are composable bodies that either
 * forward their captured values to a screen or card composable, or choose a trailing icon button
 * for a text field from the current state.
 */
package androidx.compose.foundation.gestures

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.ComposeFoundationFlags
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.VelocityTrackerKt
import androidx.compose.ui.layout.LayoutCoordinatesKt
import androidx.compose.ui.node.DelegatableNodeKt
import androidx.navigation.NavHostController
import callbacks.StateValueCallback
import kotlin.jvm.internal.Ref
import ru.dratevik.app.R
import ru.dratevik.app.catalog.productdetails.adapter.holder.DescriptionItem
import ru.dratevik.app.catalog.productdetails.adapter.holder.DescriptionProductDetails
import ru.dratevik.app.catalog.productdetails.adapter.ui.ImageWithBadge
import ru.dratevik.app.catalog.productdetails.adapter.ui.ImagesProductDetailsState
import ru.dratevik.app.catalog.productdetails.dialog.bundle.BundleProductInfoDialogViewModel
import ru.dratevik.app.catalog.productdetails.dialog.pickurefull.ui.FullPicturesScreen
import ru.dratevik.app.catalog.productdetails.dialog.pickurefull.ui.PictureFullState
import ru.dratevik.app.catalog.productdetails.event.ProductDetailsEventBase
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ProductCardSimple
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ProductSimpleBasket
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ui.BasketItem
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ui.ProductCard
import ru.dratevik.app.developer.DeveloperMainViewModels
import ru.dratevik.app.developer.navigation.DeveloperNavHost
import ru.dratevik.app.developer.ui.screen.crash.CrashAndLoggerScaffold
import ru.dratevik.app.developer.ui.screen.developerinfo.DeveloperInfoScaffold
import ru.dratevik.app.developer.ui.screen.developerinfo.DeveloperInfoState
import ru.dratevik.app.filters.screen.second.ui.SearchFiltersBarTag
import ru.dratevik.app.other.mypharmacy.ui.MyPharmaciesContent
import ru.dratevik.app.other.mypharmacy.ui.MyPharmaciesState
import ru.dratevik.app.other.mypharmacy.ui.list.ListMyPharmaciesItemState
import ru.dratevik.app.other.mypharmacy.ui.list.PharmacyCard
import ru.dratevik.app.other.mypharmacy.ui.seach.PharmacyHint
import ru.dratevik.app.other.mypharmacy.ui.seach.SearchMyPharmaciesHintState
import ru.dratevik.app.purchase.address.edit.ui.OtherTextInput
import ru.dratevik.app.purchase.address.list.ui.AddressItem
import ru.dratevik.app.purchase.address.list.ui.AddressItemState
import ru.dratevik.app.purchase.pickup.common.screen.list.ListPickupData
import ru.dratevik.app.purchase.pickup.common.screen.list.PickupItemCard
import ru.dratevik.app.start.splash.ui.SlidingText
import ru.dratevik.app.start.update.ui.Content
import ru.dratevik.app.start.update.ui.UpdateScreenState
import ru.dratevik.uikit.badges.ImageBadge
import ru.dratevik.uikit.banner.BannerTripwire
import ru.dratevik.uikit.banner.BannerTripwireState
import ru.dratevik.uikit.button.IconButton
import ru.dratevik.uikit.button.PainterButton
import ru.dratevik.uikit.card.CartProduct
import ru.dratevik.uikit.card.CartProductState
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.detail.DetailContent
import ru.dratevik.uikit.detail.DetailState
import ru.dratevik.uikit.model.BaseAdapterData
import ru.dratevik.uikit.textview.CopyButton
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

/**
 * Merged two-argument lambda: [a] selects which body runs, [b], [c] and [d] are the captured values.
 */
class k : Function2<Any?, Any?, Any?> {
    /**
     * Branch selector read by invoke. Values 0 through 24 each pick a case, and any other value,
     * including negative ones, falls through to the DetailContent case.
     */
    @JvmField
    val a: Int

    /**
     * First captured value. Most branches cast it to a state or data object, but branch 22 passes
     * it to ImageBadge without a cast.
     */
    @JvmField
    val b: Any?

    @JvmField
    val c: Any?

    @JvmField
    val d: Any?

    constructor(first: Any?, second: Any?, third: Any?, index: Int) {
        // The fourth argument is the branch index. first, second and third are stored unchanged in
        // b, c and d.
        a = index
        b = first
        c = second
        d = third
    }

    // The fourth argument is ignored; the body is chosen by the last one.
    constructor(first: Any?, second: Any?, third: Any?, flags: Int, index: Int) {
        a = index
        b = first
        c = second
        d = third
    }

    /**
     * For the gesture and list branches, o and o1 are event values. For the composable branches, o
     * is the Composer and o1 is the changed-flags Int. If the captured values or either argument
     * have a type other than the one the chosen branch casts to, the call throws
     * ClassCastException.
     */
    override fun invoke(o: Any?, o1: Any?): Any {
        return when (a) {
            0 -> {
    val node = b as DragGestureNode
    val previousPosition = c as Ref.LongRef
    val velocityTracker = d as VelocityTracker
    val change = o as PointerInputChange
    val dragAmount = o1 as Offset
    // The position correction runs only while this flag is set. Otherwise only the velocity sample
    // and the delta posting below happen.
    if (ComposeFoundationFlags.h) {
        val pointerPosition = LayoutCoordinatesKt.e(DelegatableNodeKt.f(node))
        // node.x is adjusted only when Offset.d returns false for the new and stored positions, so
        // a position equal to the stored one leaves it alone.
        if (!Offset.d(pointerPosition, previousPosition.element)) {
            val delta = Offset.h(pointerPosition, previousPosition.element)
            node.x = Offset.i(node.x, delta)
        }

        // The new position is stored even when nothing changed, so the next call compares against
        // the latest position rather than an older one.
        previousPosition.element = pointerPosition
    }

    // The tracker receives the change together with node.x after any adjustment made above.
    VelocityTrackerKt.a(velocityTracker, change, node.x)
    val channel = node.u
    // When node.u is null, the delta is dropped, but the velocity sample above is still recorded.
    if (channel != null) {
        channel.d(DragEvent.DragDelta(dragAmount.packedValue))
    }
    Unit
}

1 -> {
    val previousValue = b as Ref.FloatRef
    val logic = c as ScrollingLogic
    val scope = d as NestedScrollScope
    val available = o as Float
    o1 as Float
    // Only the part of available beyond what was already handled is forwarded. For example, if
    // previousValue is 10 and available is 25, the value 15 goes through logic.d and logic.h
    // before being dispatched.
    val delta = logic.h(logic.d(available - previousValue.element))
    val source = NestedScrollSource.b
    // The scope must be this concrete type, or the cast throws ClassCastException.
    val scrollLogic = (scope as `ScrollingLogic$nestedScrollScope$1`).a
    val deltaCoerced = logic.d(logic.g(scrollLogic.c(scrollLogic.k, delta, source)))
    // Adding what came back keeps previousValue equal to the total already handled. If 15 returns
    // in the example, it becomes 25, so a later call with 30 forwards only 5.
    previousValue.element += deltaCoerced
    Unit
}

2 -> {
    val addressState = b as AddressItemState
    val modifier = c as Modifier
    val onClick = d as Function1<String, Unit>
    val composer = o as Composer
    o1 as Int
    // As in the other delegating branches, the incoming Int is only cast, so a non-Int still
    // throws. The flags passed on come from a constant given to updateChangedFlags.
    AddressItem(addressState, modifier, onClick, composer, updateChangedFlags(49))
}

3 -> {
    val onSearch = b as Function1<String, Unit>
    val isFocusedState: State<Boolean> = c as MutableState<Boolean>
    val queryState = d as MutableState<String>
    val changed = o1 as Int
    val impl = o as Composer
    // When shouldExecute returns false, skipToGroupEnd skips this group instead of recomposing the
    // buttons.
    if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
        // A focused field with text shows the send button, and an unfocused field with text shows
        // the clear button. An empty query shows neither, whatever the focus.
        if (isFocusedState.value && queryState.value.length > 0) {
            impl.startReplaceGroup(-1533957305)

            val painter = painterResource(R.drawable.ic_arrow_send)
            val modifier = Modifier.padding(start = 6.dp)

            // The send callback is built on first composition or when onSearch differs from the
            // last pass. Otherwise the remembered instance is reused with the queryState and
            // onSearch it was built with.
            val changedInvalid = impl.changed(onSearch)
            var value = impl.rememberedValue()
            if (changedInvalid || value === Composer.Empty) {
                value = StateValueCallback(0, queryState, onSearch)
                impl.updateRememberedValue(value)
            }
            PainterButton(painter, modifier, value as Function0<Unit>, impl, 48, 0)

            impl.endReplaceGroup()
        } else {
            if (!isFocusedState.value && queryState.value.length > 0) {
                impl.startReplaceGroup(-1533518252)

                val painter = painterResource(R.drawable.ic_clear)
                val modifier = Modifier.padding(end = 6.dp)
                var value = impl.rememberedValue()
                if (value === Composer.Empty) {
                    // This callback is built from queryState alone and created only once for this
                    // slot. A change in onSearch therefore never replaces it.
                    value = androidx.compose.foundation.lazy.d_2(queryState, 4)
                    impl.updateRememberedValue(value)
                }
                PainterButton(painter, modifier, value as Function0<Unit>, impl, 432, 0)
            } else {
                // The empty branch still calls Y, so every path through this else branch pairs
                // with the single endReplaceGroup() below.
                impl.startReplaceGroup(-1538497565)
            }

            // This single call closes whichever of the two groups was started in the else branch
            // above.
            impl.endReplaceGroup()
        }
    } else {
        impl.skipToGroupEnd()
    }
    Unit
}

// The icon lambda is forwarded as is, so CopyButton decides when and how it is composed.
4 -> {
    val modifier = b as Modifier
    val contentPadding = c as PaddingValues
    val icon = d as ComposableLambdaImpl
    val composer = o as Composer
    o1 as Int
    CopyButton(
        modifier,
        contentPadding,
        icon,
        composer,
        updateChangedFlags(3079)
    )
}

5 -> {
    val pictureImage = b as ImagesProductDetailsState.Data.Image
    val onImageClick = c as Function0<Unit>
    val onPromoActionClick =
        d as Function1<ImagesProductDetailsState, Unit>
    val composer = o as Composer
    o1 as Int
    ImageWithBadge(
        pictureImage,
        onImageClick,
        onPromoActionClick,
        composer,
        updateChangedFlags(1)
    )
}

6 -> {
    val navController = b as NavHostController
    val modifier = c as Modifier
    val mainViewModels = d as DeveloperMainViewModels
    val composer = o as Composer
    o1 as Int
    DeveloperNavHost(
        navController,
        modifier,
        mainViewModels,
        composer,
        updateChangedFlags(1)
    )
}

7 -> {
    val onSearch = b as Function1<String, Unit>
    val onVoiceSearch = c as Function0<Unit>
    val queryState = d as MutableState<String>
    val changed = o1 as Int
    val impl = o as Composer
    if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
        // A non-empty query shows a clear button with a test tag that uses the remembered
        // callback. An empty query shows the microphone button, which calls onVoiceSearch.
        if (queryState.value.length > 0) {
            impl.startReplaceGroup(1496025625)

            val painter = painterResource(R.drawable.ic_clear_search)
            val modifier = Modifier.padding(end = 6.dp)
            // The tag is applied after the padding, on the same modifier, so UI tests can locate
            // the clear button by SearchFiltersBarTag.LABEL_CLEAR_SEARCH.
            val taggedModifier = modifier.testTag(SearchFiltersBarTag.LABEL_CLEAR_SEARCH)
            // As in the focused-search branch, the remembered callback is replaced whenever
            // onSearch differs from the previous composition.
            val changedInvalid = impl.changed(onSearch)
            var value = impl.rememberedValue()
            if (changedInvalid || value === Composer.Empty) {
                value = StateValueCallback(2, queryState, onSearch)
                impl.updateRememberedValue(value)
            }
            PainterButton(
                painter,
                taggedModifier,
                value as Function0<Unit>,
                impl,
                48,
                0
            )
            impl.endReplaceGroup()
        } else {

            impl.startReplaceGroup(1496037891)

            val vector = ImageVector.vectorResource(R.drawable.mic)
            val tint = AppColors.mistBlue
            // onVoiceSearch is passed directly without remember, since it is a val captured in d
            // and stays the same for this instance.
            IconButton(
                vector,
                tint, Modifier.padding(end = 6.dp),
                onVoiceSearch, impl, 384, 0
            )
            impl.endReplaceGroup()
        }
    } else {
        impl.skipToGroupEnd()
    }
    Unit
}

8 -> {
    val viewModel = b as BundleProductInfoDialogViewModel
    val descriptionType = c as String
    val from = d as String
    val position = o as Int
    val isOpen = o1 as Boolean
    // The guide-expand event is sent only when the entry was closed before this call. The list
    // update below runs in both cases.
    if (!isOpen) {
        (viewModel.productDetailsEvent as ProductDetailsEventBase).productGuideExpand(
            from,
            descriptionType
        )
    }
    val stateFlow = viewModel.mutableState
    // Retry until the expanded flags are applied to the latest list without a concurrent change.
    do {
        // The current list is read inside the loop, so each retry maps the list as it was at that
        // moment instead of overwriting a concurrent change.
        val prevValue = stateFlow.value
        // Only DescriptionProductDetails.Data entries are rebuilt, and every other adapter item is
        // kept as the same instance. The cast also requires the state value to be a
        // List<BaseAdapterData>.
        val newValue = (prevValue as List<BaseAdapterData>).map { it ->
            if (it is DescriptionProductDetails.Data) {
                val items = it.items.map { description ->
                    if (description is DescriptionItem.DescriptionInfo) {
                        val isExpand = description.isExpanded
                        val index = description.index
                        // The first flag is true only for the entry at position that was
                        // collapsed. The second is true for that entry and for any entry already
                        // expanded. With position 2, a collapsed index 2 gives (true, true), an
                        // expanded index 2 gives (false, true), an expanded index 5 gives (false,
                        // true), and a collapsed index 5 gives (false, false).
                        DescriptionItem.DescriptionInfo.copyExpanded(
                            description,
                            index == position && !isExpand,
                            index == position || isExpand
                        )
                    } else {
                        // Description items that are not DescriptionInfo pass through untouched,
                        // keeping their place in the list.
                        description
                    }
                }
                // A new Data is built from the mapped items even when no entry matched position.
                DescriptionProductDetails.Data(items)
            } else {
                it
            }
        }
    } while (!stateFlow.compareAndSet(prevValue, newValue))
    Unit
}

9 -> {
    val pictureState = b as PictureFullState
    val onClose = c as Function0<Unit>
    val onPromoActionClick =
        d as Function1<ImagesProductDetailsState, Unit>
    val composer = o as Composer
    o1 as Int
    FullPicturesScreen(
        pictureState,
        onClose,
        onPromoActionClick,
        composer,
        updateChangedFlags(1)
    )
}

10 -> {
    val item = b as ProductCardSimple
    val modifier = c as Modifier
    val onAction = d as Function1<Any?, Unit>
    val composer = o as Composer
    o1 as Int
    // ProductCard takes its arguments in the reverse order of the other delegating branches:
    // flags, composer, modifier, onAction, then item.
    ProductCard(
        updateChangedFlags(1),
        composer,
        modifier,
        onAction,
        item
    )
}

11 -> {
    val item = b as ProductSimpleBasket
    val modifier = c as Modifier
    val onAction = d as Function1<Any?, Unit>
    val composer = o as Composer
    o1 as Int
    BasketItem(
        item,
        modifier,
        onAction,
        composer,
        updateChangedFlags(49)
    )
}

12 -> {
    val onBack = b as Function1<Unit, Unit>
    val onCrash = c as Function1<Unit, Unit>
    val onLog = d as Function1<Unit, Unit>
    val composer = o as Composer
    o1 as Int
    CrashAndLoggerScaffold(
        onBack,
        onCrash,
        onLog,
        composer,
        updateChangedFlags(1)
    )
}

13 -> {
    val state = b as DeveloperInfoState
    val onView = c as Function1<String, Unit>
    val editTextState = d as MutableState<String>
    val changed = o1 as Int
    val impl = o as Composer
    if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
        // The send button appears only for non-empty text that differs from state.userAgent. With
        // userAgent "abc", the text "abc" shows nothing, while "abcd" shows the button.
        if (editTextState.value.length > 0 && editTextState.value != state.userAgent) {
            impl.startReplaceGroup(-1782377773)

            val vector = ImageVector.vectorResource(R.drawable.ic_arrow_send)
            val color = Color.Black
            // The callback is rebuilt when onView changes or on first composition, and captures
            // editTextState so it can read the current text.
            val changedInvalid = impl.changed(onView)
            var value = impl.rememberedValue()
            if (changedInvalid || value === Composer.Empty) {
                value = StateValueCallback(5, editTextState, onView)
                impl.updateRememberedValue(value)
            }
            // Unlike the other icon buttons in this class, no modifier is given here; null goes in
            // its place.
            IconButton(
                vector,
                color, null,
                value as Function0<Unit>, impl, 48,
                4
            )

        } else {
            // Both branches call startReplaceGroup, so the endReplaceGroup() below matches either path.
            impl.startReplaceGroup(576752667)
        }
        impl.endReplaceGroup()
    } else {
        impl.skipToGroupEnd()
    }
    Unit
}

14 -> {
    val developerInfoState = b as DeveloperInfoState
    // onView here accepts a nullable String, unlike the non-null String callback used in branch
    // 13.
    val onView = c as Function1<String?, Unit>
    val onBack = d as Function1<Unit, Unit>
    val composer = o as Composer
    o1 as Int
    DeveloperInfoScaffold(
        developerInfoState,
        onView,
        onBack,
        composer,
        updateChangedFlags(1)
    )
}

15 -> {
    val pharmacy = b as ListMyPharmaciesItemState.Data
    val modifier = c as Modifier
    val onAction = d as Function1<ListMyPharmaciesItemState.Data, Unit>
    val composer = o as Composer
    o1 as Int
    PharmacyCard(
        pharmacy,
        modifier,
        onAction,
        composer,
        updateChangedFlags(1)
    )
}

16 -> {
    val pharmacyHint = b as SearchMyPharmaciesHintState.PharmacyHint
    val modifier = c as Modifier
    val onAction = d as Function1<SearchMyPharmaciesHintState.PharmacyHint, Unit>
    val composer = o as Composer
    o1 as Int
    PharmacyHint(
        pharmacyHint,
        modifier,
        onAction,
        composer,
        updateChangedFlags(1)
    )
}

17 -> {
    val label = b as String
    val value = c as String
    val onValueChange = d as Function1<String, Unit>
    val composer = o as Composer
    o1 as Int
    OtherTextInput(
        label,
        value,
        onValueChange,
        composer,
        updateChangedFlags(1)
    )
}

18 -> {
    val pickupData = b as ListPickupData.Item
    val modifier = c as Modifier
    val onAction = d as Function1<ListPickupData.Item, Unit>
    val composer = o as Composer
    o1 as Int
    PickupItemCard(
        pickupData,
        modifier,
        onAction,
        composer,
        updateChangedFlags(1)
    )
}

19 -> {
    val transitionState = b as MutableTransitionState<Boolean>
    val modifier = c as Modifier
    val message = d as String
    val composer = o as Composer
    o1 as Int
    SlidingText(
        transitionState,
        modifier,
        message,
        composer,
        updateChangedFlags(1)
    )
}

20 -> {
    val state = b as CartProductState
    val modifier = c as Modifier
    val onAction = d as Function1<BaseAdapterData, Unit>
    val composer = o as Composer
    o1 as Int
    CartProduct(
        state,
        modifier,
        onAction,
        composer,
        updateChangedFlags(1)
    )
}

21 -> {
    val state = b as UpdateScreenState
    val onUpdate = c as Function0<Unit>
    val onClose = d as Function0<Unit>
    val composer = o as Composer
    o1 as Int
    // Content resolves to the update-screen composable imported above, which receives the state
    // with its update and close callbacks.
    Content(
        state,
        onUpdate,
        onClose,
        composer,
        updateChangedFlags(1)
    )
}

22 -> {
    val description = c as String
    val modifier = d as Modifier
    val composer = o as Composer
    o1 as Int
    // b is passed through without a cast, so this branch accepts any value for the image argument.
    // Only the description and the modifier are type-checked here.
    ImageBadge(
        b,
        description,
        modifier,
        composer,
        updateChangedFlags(1)
    )
}

23 -> {
    val state = b as BannerTripwireState
    val modifier = c as Modifier
    val onAction = d as Function1<BaseAdapterData, Unit>
    val composer = o as Composer
    o1 as Int
    BannerTripwire(
        state,
        modifier,
        onAction,
        composer,
        updateChangedFlags(1)
    )
}

24 -> {
    val state = b as MyPharmaciesState
    val onClose = c as Function0<Unit>
    val onSelectedData = d as Function1<MyPharmaciesState, Unit>
    val composer = o as Composer
    o1 as Int
    MyPharmaciesContent(
        state,
        onClose,
        onSelectedData,
        composer,
        updateChangedFlags(1)
    )
}

else -> {
    // This branch runs for every index not matched above, so an out-of-range a silently renders
    // DetailContent. It fails only if b, c or d do not match the casts.
    val state = b as DetailState
    val modifier = c as Modifier
    val onAction = d as Function1<BaseAdapterData, Unit>
    val composer = o as Composer
    o1 as Int
    DetailContent(
        state,
        modifier,
        onAction,
        composer,
        updateChangedFlags(1)
    )
}
            }
    }
}
