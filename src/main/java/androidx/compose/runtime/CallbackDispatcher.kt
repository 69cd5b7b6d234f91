/*
 * Wraps many small deferred actions in one Function0: each instance stores an integer kind, a
 * target and an argument, and invoke() picks the branch for that kind and casts target and
 * argument to the types that branch expects. The branches cover several jobs: applying a
 * composition to a set of elements, finding a value in a composer's slot table, trimming a
 * navigation back stack, building a JSON alternate-name map, and UI callbacks that forward a state
 * field to a Function1 or run an action around dismissing a bottom sheet. The secondary
 * constructors fix the kind and choose which of their parameters become target and argument.
 */
package androidx.compose.runtime

import android.util.Log

import androidx.collection.MutableScatterSet
import androidx.compose.runtime.tooling.CompositionErrorContextImpl
import androidx.compose.runtime.tooling.ObjectLocation
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.fragment.FragmentNavigator

import coil3.fetch.Fetcher

import kotlin.collections.a_2
import kotlin.reflect.KClass

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.internal.JsonException
import kotlinx.serialization.json.internal.b

import ru.dratevik.app.captcha.ui.SmartCaptchaState
import ru.dratevik.app.catalog.productdetails.adapter.ui.ImagesProductDetailsState
import ru.dratevik.app.catalog.productdetails.dialog.trade.TradeFormsItemsAdapter
import ru.dratevik.app.catalog.productdetails.interactor.product.FormTradeItemGraphData
import ru.dratevik.app.common.android.framework.activivty.BaseSearchActivity
import ru.dratevik.app.common.android.framework.fragment.BaseFragmentProductCard
import ru.dratevik.app.common.android.framework.fragment.dialog.BaseBottomSheetDialog
import ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.ui.CancellationReasonsDialogState
import ru.dratevik.app.common.android.framework.viewmodel.product.DialogBaseProduct
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ProductCardSimple
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ProductCardSimpleViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ProductSimpleBasket
import ru.dratevik.app.common.network.okhttp.settings.IApiSettingsHelper
import ru.dratevik.app.common.network.okhttpgraph.settings.OkHttpClientGraphHeader
import ru.dratevik.app.common.network.okhttpgraph.settings.OkHttpClientGraphHeaderBase
import ru.dratevik.app.developer.ui.screen.configinfo.RemoteConfigState
import ru.dratevik.app.developer.ui.screen.host.HostScreenItem
import ru.dratevik.app.favorit.ClearAllFavorites
import ru.dratevik.app.filters.screen.main.adapter.data.RangeUIData
import ru.dratevik.app.other.mypharmacy.ui.common.PharmacyInfoMyPharmaciesState
import ru.dratevik.app.other.mypharmacy.ui.seach.SearchMyPharmaciesHintState
import ru.dratevik.app.other.personalpromos.PersonalPromosAction
import ru.dratevik.app.other.personalpromos.adapter.viewholder.PromoCodeData
import ru.dratevik.app.purchase.firststep.ui.ReceiveSelectionState
import ru.dratevik.app.purchase.pickup.common.screen.PickupFilter

import callbacks.ClearClickLambda

/**
 * The kind must match the runtime types of target and argument, because nothing is checked at
 * construction; a mismatch shows up only as a ClassCastException when invoke runs. Any kind
 * outside 0..28, negatives included, reaches the else branch.
 */
class CallbackDispatcher(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : Function0<Any?> {
    /**
     * Builds kind 5 with state as target and fragment as argument; entry and navigator are not
     * stored.
     */
    constructor(
        entry: NavBackStackEntry,
        state: NavController.NavControllerNavigatorState,
        navigator: FragmentNavigator,
        fragment: Fragment,
    ) : this(
        kind = 5,
        target = state,
        argument = fragment,
    )

    /**
     * Builds kind 4 with state as target and popUpTo as argument; saveState is not stored.
     */
    constructor(
        state: NavController.NavControllerNavigatorState,
        popUpTo: NavBackStackEntry,
        saveState: Boolean,
    ) : this(
        kind = 4,
        target = state,
        argument = popUpTo,
    )

    /**
     * Builds kind 14, which runs function and then dismisses dialog.
     */
    constructor(
        function: Function0<*>,
        dialog: BaseBottomSheetDialog,
    ) : this(
        kind = 14,
        target = function,
        argument = dialog,
    )

    /**
     * Kinds 1, 3, 6, 7 and 21 return a computed value; every other branch returns Unit.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val composers = target as MutableScatterSet<Any>
            val composition = argument as ControlledComposition
            // The cast to CompositionImpl throws if the composition is any other
            // ControlledComposition; B is called once per element of the set.
            composers.forEach { (composition as CompositionImpl).B(it) }
            Unit
        }
        1 -> {
            val context = target as CompositionErrorContextImpl
            val value = argument
            val composer = context.a
            val slotTable = composer.d
            // When composer.D is false the result is an empty list and no reader is opened.
            if (!composer.D) {
                emptyList<Any?>()
            } else {
                // Find the group and slot that hold the value, either directly or through its remember holder
                var location: ObjectLocation? = null
                val reader = slotTable.f()
                try {
                    var group = 0
                    // Scans groups in order from 0 and keeps only the first match, checking a
                    // group's node before its slots. Matching uses identity (===), so an equal but
                    // distinct object is not found, while a RememberObserverHolder whose a field
                    // is the value counts as a hit.
                    search@ while (group < slotTable.b) {
                        if (reader.l(group)) {
                            val node = reader.n(group)
                            if (node === value || (node as? RememberObserverHolder)?.a === value) {
                                // A null slot index records that the node itself matched rather
                                // than one of the group's slots.
                                location = ObjectLocation(null, group)
                                break
                            }
                        }
                        val groups = reader.b
                        val dataStart = c(group, groups)
                        val next = group + 1
                        // The slot count is the next group's boundary minus dataStart, or reader.e
                        // for the last group. For example, with group 2, dataStart 10 and
                        // groups[19] equal to 13, slots 0, 1 and 2 are checked.
                        val slotCount = (if (next < reader.c) groups[next * 5 + 4] else reader.e) - dataStart
                        var slot = 0
                        while (slot < slotCount) {
                            val slotValue = reader.h(group, slot)
                            if (slotValue === value || (slotValue as? RememberObserverHolder)?.a === value) {
                                location = ObjectLocation(slot, group)
                                // The labelled break leaves both loops as soon as a slot matches.
                                break@search
                            }
                            slot++
                        }
                        group++
                    }
                } finally {
                    // Runs in finally so the reader is passed to c() even when the search breaks
                    // out early or throws.
                    reader.c()
                }
                if (location != null) {
                    val address = location.a
                    val slotIndex = location.b
                    // Reads composer.D again and opens a second reader for building the trace;
                    // that reader is also released in finally.
                    val trace = if (!composer.D) {
                        emptyList<Any?>()
                    } else {
                        val traceReader = slotTable.f()
                        try {
                            androidx.compose.runtime.tooling.c(traceReader, address, slotIndex)
                        } finally {
                            traceReader.c()
                        }
                    }
                    // Trace entries come first, followed by whatever composer.E() returns.
                    trace + composer.E()
                } else {
                    emptyList<Any?>()
                }
            }
        }
        2 -> {
            val argument = argument as NavBackStackEntry
            val this_ = target as DialogNavigator
            this_.i(argument, false)
            Unit
        }
        3 -> {
            val factory = target as Fetcher.Factory<*>
            val type = argument as KClass<*>
            // Returns a one-element list pairing the factory with its type.
            listOf(factory to type)
        }
        4 -> {
            val this_ = target as NavController.NavControllerNavigatorState
            val popUpTo = argument as NavBackStackEntry
            // Holding the lock on a_4 makes the read-modify-write of the back stack atomic with
            // respect to other code that locks the same object. takeWhile keeps only the entries
            // before the first one equal to popUpTo: [A, B, C, D] with popUpTo C becomes [A, B];
            // if popUpTo is absent the list is unchanged.
            synchronized(this_.a_4) {
                val backStack = this_.b
                backStack.value = backStack.value.takeWhile { it != popUpTo }
            }
            Unit
        }
        5 -> {
            val this_ = target as NavController.NavControllerNavigatorState
            val fragment = argument as Fragment
            // Walks every entry in f.value and calls b on each; the verbose message is written
            // only when FragmentNavigator.n() returns true.
            for (entry in this_.f.value) {
                if (FragmentNavigator.n()) {
                    Log.v(
                        "FragmentNavigator",
                        "Marking transition complete for entry " + entry + " due to fragment " + fragment +
                            " viewmodel being cleared",
                    )
                }
                this_.b(entry)
            }
            Unit
        }
        6 -> {
            val input = argument as CharSequence
            val compiledRegex = target as Regex
            compiledRegex.b(input)
        }
        7 -> {
            val original = target as SerialDescriptor
            val json = argument as Json
            // LinkedHashMap keeps names in the order the elements declare them.
            val allNames = LinkedHashMap<String, Int>()
            original.b(json)

            val elementCount = original.d()
            for (index in 0 until elementCount) {
                // singleOrNull yields null when an element has no JsonNames annotation or more
                // than one, so that element adds no names.
                val jsonNames = original.g(index).filterIsInstance<JsonNames>().singleOrNull()
                jsonNames?.names?.forEach { name ->
                    val kindName = if (original.e() == SerialKind.ENUM) "enum value" else "property"
                    // A name already in the map throws, even when the same element lists it twice.
                    // If element 0 and element 2 both list "id", the exception is raised at
                    // element 2 and names elements 2 and 0.
                    if (allNames.containsKey(name)) {
                        throw JsonException(
                            "The suggested name '" + name + "' for " + kindName + " " + original.f(index) +
                                " is already one of the names for " + kindName + " " +
                                original.f(allNames.getValue(name)) + " in " + original,
                        )
                    }
                    allNames[name] = index
                }
            }

            // An empty result is returned as emptyMap rather than the mutable map.
            if (allNames.isEmpty()) emptyMap<String, Int>() else allNames
        }
        8 -> {
            val argument = argument as ImagesProductDetailsState.Data.Image
            val onClick = target as Function1<Any?, Any?>
            // Passes the image's actionBadge to the click handler.
            onClick.invoke(argument.actionBadge)
            Unit
        }
        9 -> {
            val callBack = argument as Function1<Any?, Any?>
            val state = target as CancellationReasonsDialogState
            // If submitAction is null the callback is not called.
            state.submitAction?.let { callBack.invoke(it) }
            Unit
        }
        10 -> {
            val error = argument as SmartCaptchaState.ErrorStep
            val onIpSubscribeKeyboardClick = target as Function1<Any?, Any?>
            onIpSubscribeKeyboardClick.invoke(error.ipAddress)
            Unit
        }
        11 -> {
            val argument = argument as FormTradeItemGraphData
            val this_ = target as TradeFormsItemsAdapter
            // bindAction receives alias first and xmlId second.
            this_.bindAction.invoke(argument.alias, argument.xmlId)
            Unit
        }
        12 -> {
            val dialog = argument as BaseBottomSheetDialog
            val this_ = target as BaseSearchActivity
            // Starts the camera permission request before dismissing the dialog.
            this_.permissionsCameraLauncher.launch(arrayOf("android.permission.CAMERA"))
            dialog.dismiss()
            Unit
        }
        13 -> {
            val product = argument as DialogBaseProduct
            val this_ = target as BaseFragmentProductCard
            // The callback runs only when a view model exists, and in that case the cast throws
            // for any DialogBaseProduct that is not DialogUnsubscribe.
            if (this_.viewModel != null) {
                product as DialogBaseProduct.DialogUnsubscribe
                this_.viewModel?.deleteNotifyProduct(product.product)
            }
            Unit
        }
        14 -> {
            val dialog = argument as BaseBottomSheetDialog
            val action = target as Function0<*>
            // Kinds 14, 16 and 17 run the action before dismissing, while kinds 15 and 18 dismiss
            // first and then run the action.
            action.invoke()
            dialog.dismiss()
            Unit
        }
        15 -> {
            val this_ = target as BaseBottomSheetDialog
            val action = argument as a_2
            this_.dismiss()
            action.invoke()
            Unit
        }
        16 -> {
            val action = target as a_2
            val this_ = argument as BaseBottomSheetDialog
            action.invoke()
            this_.dismiss()
            Unit
        }
        17 -> {
            val this_ = target as ClearClickLambda
            val arg = argument as BaseBottomSheetDialog
            this_.invoke()
            arg.dismiss()
            Unit
        }
        18 -> {
            val argument = argument as ClearAllFavorites
            val dialog = target as BaseBottomSheetDialog
            dialog.dismiss()
            argument.invoke()
            Unit
        }
        19 -> {
            val holder = argument as ProductCardSimpleViewHolder
            val product = target as ProductCardSimple
            val actionHandler = holder.actionHandler
            // With no advertising data the handler is not called.
            if (product.data.advertising() != null) {
                actionHandler.invoke(product.advertisingAction)
            }
            Unit
        }
        20 -> {
            val onClickListener = argument as Function1<Any?, Any?>
            val this_ = target as ProductSimpleBasket
            // A count above 1 sends decrementAction(), and a count of 1 or 0 sends deleteAction;
            // for example, a count of 2 decrements.
            if (this_.goodInSearch.count() > 1) onClickListener.invoke(this_.decrementAction())
            else onClickListener.invoke(this_.deleteAction)
            Unit
        }
        21 -> {
            val settings = argument as IApiSettingsHelper
            // The Authorization pair built from settings is added to the result of buildHeaders;
            // the cast to OkHttpClientGraphHeaderBase throws for any other OkHttpClientGraphHeader
            // implementation.
            val this_ = target as OkHttpClientGraphHeader
            (this_ as OkHttpClientGraphHeaderBase).buildHeaders() + ("Authorization" to settings.authorization)
        }
        22 -> {
            val this_ = target as Function1<Any?, Any?>
            val this_1 = argument as RemoteConfigState
            val this_2 = this_1.varioqubId
            // Passes the state's varioqubId to the callback.
            this_.invoke(this_2)
            Unit
        }
        23 -> {
            val this_ = target as Function1<Any?, Any?>
            val this_1 = argument as HostScreenItem
            val this_2 = this_1.name
            // Passes the host item's name to the callback.
            this_.invoke(this_2)
            Unit
        }
        24 -> {
            val this_ = target as RangeUIData
            val range = argument as MutableState<ClosedFloatingPointRange<Float>>
            // Copies the start and endInclusive of the state's current range into the filter data,
            // in that order.
            this_.setSelectedRange(
                range.value.start.toFloat(),
                range.value.endInclusive.toFloat(),
            )
            Unit
        }
        25 -> {
            val this_ = target as Function1<Any?, Any?>
            val this_1 = argument as PharmacyInfoMyPharmaciesState.Data
            val this_2 = this_1.action
            // Forwards the pharmacy's action to the callback.
            this_.invoke(this_2)
            Unit
        }
        26 -> {
            val this_ = target as Function1<Any?, Any?>
            val this_1 = argument as SearchMyPharmaciesHintState.PharmacyHint
            val this_2 = this_1.moveToSearchResultAction
            // Forwards the hint's moveToSearchResultAction to the callback.
            this_.invoke(this_2)
            Unit
        }
        27 -> {
            val promoCode = argument as PromoCodeData
            val this_ = target as Function1<Any?, Any?>
            // Wraps the promo code in a CopyPromoCode action before sending it.
            this_.invoke(PersonalPromosAction.CopyPromoCode(promoCode.promoCode))
            Unit
        }
        28 -> {
            val argument = argument as ReceiveSelectionState.Data.Receive
            val this_ = target as Function1<Any?, Any?>
            // Forwards the receive option's action to the callback.
            this_.invoke(argument.action)
            Unit
        }
        else -> {
            // Every kind not matched above is treated as a pickup filter, and its idFilter is
            // passed to the callback.
            val this_ = target as Function1<Any?, Any?>
            val argument = argument as PickupFilter
            this_.invoke(argument.idFilter)
            Unit
        }
    }
}
