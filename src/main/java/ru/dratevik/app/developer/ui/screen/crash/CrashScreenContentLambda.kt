/*
 * Serves as one three-argument function that Compose calls with a value, the Composer and an
 * integer of changed flags. Each call goes to one of seven screen bodies, chosen by kind: crash
 * and logger content, developer info, the pharmacy map, a list of clickable labels, the pickup
 * screen, and two removed-product dialogs. The constructors keep callbacks and state in the
 * generic callback, first and second fields, and each branch casts them back, so a kind paired
 * with values of other types throws ClassCastException when invoked. Branches that take padding
 * first fold its change status into the flags, then either build their content or skip the group.
 * Handlers passed down are cached in remembered slots and rebuilt only when what they capture
 * changes.
 */
package ru.dratevik.app.developer.ui.screen.crash

import androidx.compose.animation.core.l
import androidx.compose.foundation.gestures.f
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.d_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import kotlinx.collections.immutable.ImmutableList
import lambdas.ClearClickLambda
import ru.dratevik.app.R
import ru.dratevik.app.developer.ui.screen.developerinfo.Content
import ru.dratevik.app.developer.ui.screen.developerinfo.DeveloperInfoState
import ru.dratevik.app.favorit.personalproducts.ui.ActionForwardingLambda
import ru.dratevik.app.other.mypharmacy.ui.MyPharmaciesState
import ru.dratevik.app.other.mypharmacy.ui.map.MapMyPharmaciesContent
import ru.dratevik.app.purchase.address.edit.ui.ClickableActionText
import ru.dratevik.app.purchase.firststep.ui.ActionCallback
import ru.dratevik.app.purchase.pickup.common.PickupCommonViewModel
import ru.dratevik.app.purchase.pickup.common.screen.PickupActionHandler
import ru.dratevik.app.purchase.pickup.common.screen.PickupScreen
import ru.dratevik.app.purchase.pickup.common.screen.PickupState
import ru.dratevik.uikit.card.CartProductClickLambda
import ru.dratevik.uikit.card.CartProductState
import ru.dratevik.uikit.card.ResetStateLambda
import ru.dratevik.uikit.dialog.BaseButtonSheetDialogContent

/**
 * Composable content lambdas of several screens, selected by [kind].
 */
class CrashScreenContentLambda private constructor(
    private val kind: Int,
    private val callback: Function<*>,
    private val first: Any?,
    private val second: Any?,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Stores item in first and state in second; kind 3 expects an ImmutableList of Strings with a
     * MutableState, kind 5 a CartProductState.Data.Product with a MutableState.
     */
    constructor(item: Any?, callback: Function1<*, *>, state: MutableState<*>, kind: Int) : this(kind, callback, item, state)
    /**
     * Keeps the arguments in the fields as given; kind 0 needs three Function1 values, kind 4 a
     * Function0, a PickupCommonViewModel and a State, and any kind outside 0 to 5 reaches the else
     * branch, which needs a CartProductState and a MutableState.
     */
    constructor(callback: Function<*>, first: Any?, second: Any?, kind: Int) : this(kind, callback, first, second)
    /**
     * Fixes kind 1, with onAction as callback, onClearClick as first and state as second, the
     * layout branch 1 casts back.
     */
    constructor(state: DeveloperInfoState, onAction: Function1<*, *>, onClearClick: Function1<*, *>) : this(1, onAction, onClearClick, state)
    /**
     * Fixes kind 2; state goes to first and onRetry to second, while onActionClick becomes
     * callback.
     */
    constructor(state: MyPharmaciesState, onRetry: Function0<*>, onActionClick: Function1<*, *>) : this(2, onActionClick, state, onRetry)

    /**
     * p1 is the padding and is read only by kinds 0, 1, 2 and 4, p2 is the Composer and p3 the
     * changed flags; all three arrive as Any? and are cast inside each branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                callback as Function1<*, *>
                first as Function1<*, *>
                second as Function1<*, *>
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                // Records whether the padding changed so the content can be skipped.
                if ((changed and 6) == 0) {
                    // Example: with p3 = 0 the check passes, so a changed padding gives 0 or 4 = 4
                    // and an equal one 0 or 2 = 2; flags that already carry bit 2 or 4 from the
                    // caller are kept as they are.
                    changed = changed or if (composer.changed(padding)) 4 else 2
                }
                // The first argument is false only when the bits under 0x13 equal 18: p3 = 16 with
                // equal padding gives changed = 18 and 18 and 0x13 = 18, so false is passed, while
                // p3 = 16 with changed padding gives 20 and 0x13 = 16, so true is passed.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Forwards only bits 1 to 3, the padding's flags, because padding is the first
                    // argument here; for example changed = 20 becomes 4.
                    CrashAndLoggerContent(padding, callback, first, second, composer, changed and 0xe)
                } else {
                    // Skipping keeps what the previous composition emitted for this group.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                second as DeveloperInfoState
                callback as Function1<*, *>
                first as Function1<*, *>
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(padding)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Each rememberedValue call reads the next slot in turn, so the two reads
                    // below must keep this order; the handler built through l is replaced only
                    // when callback is not equal to the last one or the slot is still empty.
                    val actionChanged = composer.changed(callback)
                    var onAction = composer.rememberedValue()
                    if (actionChanged || onAction === Composer.Empty) {
                        onAction = l(27, callback)
                        composer.updateRememberedValue(onAction)
                    }
                    // Same pattern for the clear handler, keyed on first, in the slot after the
                    // action handler.
                    val clearChanged = composer.changed(first)
                    var onClearClick = composer.rememberedValue()
                    if (clearChanged || onClearClick === Composer.Empty) {
                        onClearClick = l(26, first)
                        composer.updateRememberedValue(onClearClick)
                    }
                    // The state from second is passed straight through; only the two handlers are
                    // cached.
                    Content(padding, second, onAction as Function1<*, *>, onClearClick as Function1<*, *>, composer, changed and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                first as MyPharmaciesState
                second as Function0<*>
                callback as Function1<*, *>
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(padding)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Retry and action handlers use two consecutive slots in this order;
                    // ClearClickLambda wraps second and ActionForwardingLambda wraps callback, and
                    // each is rebuilt when its captured function changes.
                    val retryChanged = composer.changed(second)
                    var onRetry = composer.rememberedValue()
                    if (retryChanged || onRetry === Composer.Empty) {
                        onRetry = ClearClickLambda(28, second)
                        composer.updateRememberedValue(onRetry)
                    }
                    val actionChanged = composer.changed(callback)
                    var onActionClick = composer.rememberedValue()
                    if (actionChanged || onActionClick === Composer.Empty) {
                        onActionClick = ActionForwardingLambda(12, callback)
                        composer.updateRememberedValue(onActionClick)
                    }
                    // Padding is the second argument here, so its flags move from bits 1 to 3 into
                    // bits 4 to 6: changed = 4 gives 32 and 0x70 = 32, and the state's bits are
                    // left at zero.
                    MapMyPharmaciesContent(first, padding, onRetry as Function0<*>, onActionClick as Function1<*, *>, composer, (changed shl 3) and 0x70)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                first as ImmutableList<*>
                callback as Function1<*, *>
                second as MutableState<*>
                val composer = p2 as Composer
                val changed = p3 as Int
                // No padding is checked here; false is passed only when the bits under 0x11 equal
                // 16, so p3 = 16 gives false while p3 = 0 or 17 gives true.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Each element takes its own remembered slot in list order, so click handlers
                    // are cached per position; an element that is not a String throws
                    // ClassCastException.
                    for (item in first) {
                        val label = item as String
                        // Uses or rather than ||, so both changed calls always run and the number
                        // of slots read stays the same whatever the first result is.
                        val invalid = composer.changed(callback) or composer.changed(label)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === Composer.Empty) {
                            onClick = f(callback, label, second, 8)
                            composer.updateRememberedValue(onClick)
                        }
                        ClickableActionText(label, onClick as Function0<*>, composer, 0)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                callback as Function0<*>
                first as PickupCommonViewModel
                second as State<*>
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(padding)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Reading the State value during composition makes this body recompose when it
                    // changes; a value that is not a PickupState throws.
                    val it = second.value as PickupState
                    val callbackChanged = composer.changed(callback)
                    var onCallback = composer.rememberedValue()
                    if (callbackChanged || onCallback === Composer.Empty) {
                        onCallback = ActionCallback(4, callback)
                        composer.updateRememberedValue(onCallback)
                    }
                    // changedInstance compares by identity, so a new view model object rebuilds
                    // the handler even if it equals the old one.
                    val viewModelChanged = composer.changedInstance(first)
                    var onAction = composer.rememberedValue()
                    if (viewModelChanged || onAction === Composer.Empty) {
                        onAction = PickupActionHandler(first, 2)
                        composer.updateRememberedValue(onAction)
                    }
                    // As in branch 2, padding is the second argument, so its flags are shifted
                    // into bits 4 to 6.
                    PickupScreen(
                        it,
                        padding,
                        onCallback as Function0<*>,
                        onAction as Function1<*, *>,
                        composer,
                        (changed shl 3) and 0x70,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                callback as Function1<*, *>
                first as CartProductState.Data.Product
                second as MutableState<*>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The four strings are resolved from resources each time the body runs, not
                    // cached in slots.
                    val title = stringResource(R.string.title_removed_product, composer)
                    val subTitle = stringResource(R.string.body_removed_product, composer)
                    val removedLabel = stringResource(R.string.removed, composer)
                    val cancelLabel = stringResource(R.string.cancel, composer)
                    var onDismissRequest = composer.rememberedValue()
                    // Keyed on nothing: the dismiss handler is built from second on the first
                    // composition and reused after that, even if a different state object is
                    // passed later.
                    if (onDismissRequest === Composer.Empty) {
                        onDismissRequest = d_2(second, 29)
                        composer.updateRememberedValue(onDismissRequest)
                    }
                    // Both checks always run, so the slots stay aligned; the action is rebuilt
                    // when the callback differs or a new product instance arrives, and it also
                    // captures second.
                    val invalid = composer.changed(callback) or composer.changedInstance(first)
                    var action = composer.rememberedValue()
                    if (invalid || action === Composer.Empty) {
                        action = CartProductClickLambda(callback, first, second)
                        composer.updateRememberedValue(action)
                    }
                    // The cancel label pairs with the dismiss handler and the removed label with
                    // the action, following the argument order.
                    BaseButtonSheetDialogContent(
                        title,
                        subTitle,
                        cancelLabel,
                        onDismissRequest as Function0<*>,
                        removedLabel,
                        action as Function0<*>,
                        composer,
                        3072,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Mirrors branch 5 but takes the whole CartProductState and builds its action
                // through f.
                first as CartProductState
                callback as Function1<*, *>
                second as MutableState<*>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val title = stringResource(R.string.title_removed_product, composer)
                    val subTitle = stringResource(R.string.body_removed_product, composer)
                    val removedLabel = stringResource(R.string.removed, composer)
                    val cancelLabel = stringResource(R.string.cancel, composer)
                    var onDismissRequest = composer.rememberedValue()
                    if (onDismissRequest === Composer.Empty) {
                        // Built once from second, like the dismiss handler in branch 5.
                        onDismissRequest = ResetStateLambda(second, 1)
                        composer.updateRememberedValue(onDismissRequest)
                    }
                    // The identity check on the state runs before the callback check here, the
                    // reverse of branch 5, and that order fixes which slots this branch reads.
                    val invalid = composer.changedInstance(first) or composer.changed(callback)
                    var action = composer.rememberedValue()
                    if (invalid || action === Composer.Empty) {
                        action = f(first, callback, second, 10)
                        composer.updateRememberedValue(action)
                    }
                    BaseButtonSheetDialogContent(
                        title,
                        subTitle,
                        cancelLabel,
                        onDismissRequest as Function0<*>,
                        removedLabel,
                        action as Function0<*>,
                        composer,
                        3072,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
