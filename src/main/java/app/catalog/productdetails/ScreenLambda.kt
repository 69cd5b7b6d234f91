/*
 * Renders one of three composable item bodies, chosen by lambdaIndex, from the data and onAction
 * captured at construction. Index 0 shows one page of an ImagesProductDetailsState.Data as
 * ImageWithBadge, index 1 shows a HostItemCard for one element of a list, and any other index
 * shows a SearchField for a MyPharmaciesState. Each call reads the page or index from p1, the
 * Composer from p2 and the changed bitmask from p3, and ignores p0. Callbacks are kept in
 * remembered slots so they are rebuilt only when their inputs change.
 */
package app.catalog.productdetails

import androidx.compose.animation.core.l
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import ru.dratevik.app.catalog.productdetails.adapter.ui.ImageWithBadge
import ru.dratevik.app.catalog.productdetails.adapter.ui.ImagesProductDetailsState
import ru.dratevik.app.developer.ui.screen.host.HostItemCard
import ru.dratevik.app.developer.ui.screen.host.HostScreenItem
import ru.dratevik.app.favorit.personalproducts.ui.ActionForwardingLambda
import ru.dratevik.app.other.mypharmacy.ui.MyPharmaciesState
import ru.dratevik.app.other.mypharmacy.ui.seach.SearchField

// lambdaIndex selects which composable item content this instance renders
class ScreenLambda(
    @JvmField val data: Any?,
    @JvmField val onAction: Function1<Any?, Any?>,
    @JvmField val lambdaIndex: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any? {
        // data is cast differently in each branch, so lambdaIndex and data must match; a mismatch
        // throws ClassCastException.
        when (lambdaIndex) {
            0 -> {
                val state = data as ImagesProductDetailsState.Data
                val page = p1 as Int
                val impl = p2 as Composer
                val changed = p3 as Int
                // page must lie within state.data, otherwise the list lookup throws.
                val image = state.data[page] as ImagesProductDetailsState.Data.Image
                val callback = onAction
                val stateChanged = impl.changed(callback) or impl.changed(state)
                // The page bits decide reuse. With 32 the click callback is always rebuilt, and
                // with 0 the composer is asked through impl.changed(page). With 16 or 48 only
                // stateChanged counts. For example, 0 and 0x70 is 0, xor 0x30 gives 48, and 48 >
                // 32 leads to the page check.
                val invalid = ((((changed and 0x70) xor 0x30) > 32 && impl.changed(page)) || (changed and 0x30) == 32) or stateChanged
                // Remembered slots are read by position, so this read and the one below must keep
                // their order on every composition.
                var onClick = impl.rememberedValue()
                if (invalid || onClick === Composer.Empty) {
                    onClick = ImageClickCallback(callback, state, page)
                    impl.updateRememberedValue(onClick)
                }
                val callbackChanged = impl.changed(callback)
                var onImageAction = impl.rememberedValue()
                // This slot depends on callback alone, so it survives changes of page or state.
                if (callbackChanged || onImageAction === Composer.Empty) {
                    onImageAction = l(5, callback)
                    impl.updateRememberedValue(onImageAction)
                }
                ImageWithBadge(image, onClick as Function0<Unit>, onImageAction as Function1<Any?, Unit>, impl, 0)
            }

            1 -> {
                val items = data as List<*>
                val index = p1 as Int
                val composer = p2 as Composer
                var changed = p3 as Int
                // When the bits under 0x30 are unset, they are filled in: 32 if impl.changed(index)
                // reports a change, 16 otherwise.
                if ((changed and 0x30) == 0) {
                    changed = changed or if ((composer as Composer).changed(index)) 32 else 16
                }
                // shouldRun is false only when changed and 0x91 gives exactly 144 (0x90). Whether
                // the body is skipped and impl.skipToGroupEnd() called is then decided by impl.shouldExecute.
                val shouldRun = (changed and 0x91) != 144
                val skipFlag = changed and 1
                val impl = composer as Composer
                // For example, changed 0x90 gives shouldRun false, while 0x20 from a changed index
                // gives true.
                if (impl.shouldExecute(shouldRun, skipFlag)) {
                    // index must lie within items, and that element must be a HostScreenItem.
                    HostItemCard(items[index] as HostScreenItem, onAction, impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
            }

            else -> {
                // This branch reads no page or index, so p1 is unused here.
                val state = data as MyPharmaciesState
                val composer = p2 as Composer
                val changed = p3 as Int
                // Here the mask is 0x81 against 128: changed 128 gives false, and 129 gives true.
                val shouldRun = (changed and 0x81) != 128
                val skipFlag = changed and 1
                val impl = composer as Composer
                if (impl.shouldExecute(shouldRun, skipFlag)) {
                    val query = state.query
                    val isLoadingSearch = state.isLoadingSearch
                    val modifier = Modifier.testTag("SearchMyPharmacies_Content")
                    val callback = onAction
                    val callbackChanged = impl.changed(callback)
                    var onSearch = impl.rememberedValue()
                    // The search callback is rebuilt only when onAction changes, not when query or
                    // isLoadingSearch does.
                    if (callbackChanged || onSearch === Composer.Empty) {
                        onSearch = ActionForwardingLambda(17, callback)
                        impl.updateRememberedValue(onSearch)
                    }
                    SearchField(query, isLoadingSearch, modifier, onSearch as Function1<Any?, Unit>, impl, 384)
                } else {
                    impl.skipToGroupEnd()
                }
            }
        }
        // Every branch ends here, so the result is always Unit.
        return Unit
    }
}
