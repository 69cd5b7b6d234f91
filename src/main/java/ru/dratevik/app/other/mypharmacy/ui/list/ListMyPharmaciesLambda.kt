/*
 * Gathers many small two-argument callbacks behind one Function2, and the kind fixed at
 * construction picks which body invoke runs on each call. Most kinds draw a piece of Compose UI
 * through a private helper that takes the Composer and an Int of change flags. The other kinds
 * read their arguments and return a key, a Boolean comparing one field of two models, or a new
 * BasketWidgetViewHolder. Every drawing helper follows the same order: it asks the composer
 * whether to execute, runs its body through runComposable if so, and otherwise skips to the end of
 * the current group.
 */
@file:OptIn(InternalComposeApi::class)

package ru.dratevik.app.other.mypharmacy.ui.list

import android.view.View
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import ru.dratevik.app.R
import ru.dratevik.app.other.mypharmacy.ui.seach.SearchMyPharmaciesHintState
import ru.dratevik.app.other.order.orderdetailmapinfo.OrderDetailsMapInfo
import ru.dratevik.app.other.profile.newProfile.addaddress.AddOrUpdateAddress
import ru.dratevik.app.pharmacyfilter.PharmacyFiltersAdapterData
import androidx.compose.runtime.Composable
import ru.dratevik.app.purchase.address.edit.ui.EditAddressScreen
import ru.dratevik.app.purchase.firststep.old.adapter.holder.BasketWidgetViewHolder
import androidx.compose.runtime.InternalComposeApi
import ru.dratevik.uikit.card.CartProductState
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.theme.AppTheme
import ru.dratevik.uikit.toolbar.ToolBar
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

// Two-argument lambdas of several screens in one class; `kind` selects the body.
class ListMyPharmaciesLambda(val kind: Int) : Function2<Any?, Any?, Any?> {

    // The first argument is ignored, only `kind` is kept.
    constructor(ignored: Int, kind: Int) : this(kind)

    /**
     * The result type depends on kind: a key for 2, 8 and the last branch, a Boolean for 9, 13 and
     * 16, a BasketWidgetViewHolder for 26, and Unit for the rest.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        // Each branch casts its arguments to the types it needs. A value of another type, or null,
        // makes the cast throw rather than fall through to another branch. Any kind not listed,
        // negatives included, reaches the last branch, which reads second as a CartProductState.
        when (kind) {
            0 -> {
                // Kinds 0 and 7 draw the same search icon.
                searchIcon(first as Composer, second as Int)
                return Unit
            }
            1 -> {
                return Unit
            }
            // Kind 2 ignores first and returns the key of the ListMyPharmaciesItemState passed as second.
            2 -> return itemKey(second)
            3 -> {
                listMyPharmaciesPreview(first as Composer)
                return Unit
            }
            4 -> {
                // Kinds 4, 5 and 6 share mapIcon and differ only in the drawable they pass.
                mapIcon(first as Composer, second as Int, R.drawable.ic_plus_map)
                return Unit
            }
            5 -> {
                mapIcon(first as Composer, second as Int, R.drawable.ic_minus_map)
                return Unit
            }
            6 -> {
                mapIcon(first as Composer, second as Int, R.drawable.ic_my_location_maps)
                return Unit
            }
            7 -> {
                searchIcon(first as Composer, second as Int)
                return Unit
            }
            // Only second is read, so first may be anything, null included.
            8 -> return (second as SearchMyPharmaciesHintState).key
            // Uses ==, so two distinct models whose coordinates are equal by equals give true.
            9 -> return (first as OrderDetailsMapInfo).coordinates == (second as OrderDetailsMapInfo).coordinates
            10 -> return Unit
            // Kinds 13 and 16 compare a single field, floor here and entrance below, and ignore
            // every other field of the two addresses.
            13 -> return (first as AddOrUpdateAddress).floor == (second as AddOrUpdateAddress).floor
            16 -> return (first as AddOrUpdateAddress).entrance == (second as AddOrUpdateAddress).entrance
            19 -> {
                first as PharmacyFiltersAdapterData
                return Unit
            }
            20 -> {
                editAddressScreen(first as Composer, second as Int)
                return Unit
            }
            21 -> {
                // Same screen as kind 20, wrapped in AppTheme.
                editAddressTheme(first as Composer, second as Int)
                return Unit
            }
            22 -> {
                editAddressToolBar(first as Composer, second as Int)
                return Unit
            }
            23 -> {
                warningImage(first as Composer, second as Int)
                return Unit
            }
            24 -> {
                editAddressPlaceholder(first as Composer, second as Int)
                return Unit
            }
            25 -> {
                return Unit
            }
            // The function-type cast only checks at runtime that second is a one-argument
            // function; its parameter and return types are erased, which is why invoke suppresses
            // the unchecked-cast warning.
            26 -> return BasketWidgetViewHolder(first as View, second as (Any?) -> Unit)
            27 -> {
                return Unit
            }
            28 -> {
                dragHandle(first as Composer, second as Int)
                return Unit
            }
            else -> return (second as CartProductState).key
        }
    }
}

private fun searchIcon(composer: Composer, changed: Int) {
    val impl = composer as Composer
    // With changed = 2, (2 and 3) is 2, so false and 0 are passed; with changed = 3 the first
    // argument is true and the second is 1. The body runs only when shouldExecute returns true.
    if (impl.shouldExecute((changed and 3) != 2, changed and 1)) runComposable(impl) {
        val imageVector = ImageVector.vectorResource(R.drawable.ic_search)
        Icon(imageVector, "", Modifier.padding(start = 6.dp))
    } else {
        // When the body does not run, the composer still has to be moved to the end of the group
        // it is in, and skipToGroupEnd does that.
        impl.skipToGroupEnd()
    }
}

private fun itemKey(item: Any?): Any? {
    // The keys come from ListMyPharmaciesItemState, so a Data row yields id:page, Empty yields its
    // fixed key and Skeleton yields the key it was built with.
    return (item as ListMyPharmaciesItemState).key
}

private fun listMyPharmaciesPreview(composer: Composer) {
}

/**
 * Takes the drawable from its caller, so one body serves three map buttons.
 */
private fun mapIcon(composer: Composer, changed: Int, iconRes: Int) {
    val impl = composer as Composer
    if (impl.shouldExecute((changed and 3) != 2, changed and 1)) runComposable(impl) {
        val painter = painterResource(iconRes)
        // There is no content description, and the tint paints the icon black whatever the
        // drawable's own colors are.
        Icon(painter, null, tint = Color.Black)
    } else {
        impl.skipToGroupEnd()
    }
}

private fun editAddressScreen(composer: Composer, changed: Int) {
    val impl = composer as Composer
    if (impl.shouldExecute((changed and 3) != 2, changed and 1)) runComposable(impl) {
        EditAddressScreen()
    } else {
        impl.skipToGroupEnd()
    }
}

private fun editAddressTheme(composer: Composer, changed: Int) {
    val impl = composer as Composer
    if (impl.shouldExecute((changed and 3) != 2, changed and 1)) runComposable(impl) {
        AppTheme { EditAddressScreen() }
    } else {
        impl.skipToGroupEnd()
    }
}

private fun editAddressToolBar(composer: Composer, changed: Int) {
    val impl = composer as Composer
    if (impl.shouldExecute((changed and 3) != 2, changed and 1)) runComposable(impl) {
        // Only the title is passed; the string resource is resolved inside the composition, so it
        // follows the current configuration.
        ToolBar(
            stringResource(R.string.delivery_address_choice),
        )
    } else {
        impl.skipToGroupEnd()
    }
}

private fun warningImage(composer: Composer, changed: Int) {
    val impl = composer as Composer
    if (impl.shouldExecute((changed and 3) != 2, changed and 1)) runComposable(impl) {
        val painter = painterResource(R.drawable.ic_warning)
        // Image draws the painter untinted, with 6 dp of padding on its end side.
        Image(painter, null, Modifier.padding(end = 6.dp))
    } else {
        impl.skipToGroupEnd()
    }
}

private fun editAddressPlaceholder(composer: Composer, changed: Int) {
    val impl = composer as Composer
    if (impl.shouldExecute((changed and 3) != 2, changed and 1)) runComposable(impl) {
    } else {
        impl.skipToGroupEnd()
    }
}

private fun dragHandle(composer: Composer, changed: Int) {
    val impl = composer as Composer
    if (impl.shouldExecute((changed and 3) != 2, changed and 1)) runComposable(impl) {
        // Only the color is overridden; every other DragHandle parameter keeps its
        // BottomSheetDefaults value.
        BottomSheetDefaults.DragHandle(color = AppColors.dragHandle)
    } else {
        impl.skipToGroupEnd()
    }
}


/**
 * Calls a composable body with the composer this lambda was invoked with, as the compiled lambdas
 * of these kinds do.
 */
@Suppress("UNCHECKED_CAST")
private fun runComposable(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
