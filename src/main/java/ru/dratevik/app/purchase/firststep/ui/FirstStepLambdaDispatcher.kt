/*
 * Runs one of many small UI actions through a single two-argument call, with the constructor's
 * `kind` choosing which action runs. `kind` is set once and never changes, so each instance always
 * does the same thing. Most kinds either hand the Composer to a shared composable, or read Compose
 * change bits from `second` and draw an icon or a bottom-sheet drag handle unless the composer may
 * skip. Kinds 2 and 11 draw nothing and return an item's key instead.
 */
package ru.dratevik.app.purchase.firststep.ui

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

import ru.dratevik.app.R
import ru.dratevik.app.purchase.pickup.common.screen.list.ListPickupData
import ru.dratevik.app.purchase.pickup.common.screen.list.LoadingIndicator
import ru.dratevik.app.purchase.pickup.common.screen.list.PickupSearchMonitoring
import ru.dratevik.app.purchase.pickup.common.screen.list.SkeletonPlaceholder
import ru.dratevik.app.purchase.pickup.common.screen.phamracy.OldPharmacyPickupContent
import ru.dratevik.app.purchase.pickup.common.screen.phamracy.PharmacyPickupContent
import ru.dratevik.app.purchase.pickup.common.screen.search.MapSearchPickupContent
import ru.dratevik.app.purchase.pickup.common.screen.search.PickupSearchHint
import ru.dratevik.uikit.card.CartProductSkeleton
import ru.dratevik.uikit.card.IsgWarning
import ru.dratevik.uikit.colors.AppColors
import androidx.compose.material3.Icon
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.res.painterResource

// Shared holder for several two-argument lambdas; `kind` selects which one runs.
class FirstStepLambdaDispatcher(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    // The first argument is not used.
    constructor(ignored: Int, kind: Int) : this(kind)

    /**
     * Drawing kinds return Unit and key kinds return the key object. Because `kind` is a plain
     * Int, any value outside 0–17, negatives included, falls to the else branch rather than
     * failing.
     */
    override operator fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        0 -> {
            // `first` must be a Composer and `second` is not used. Every such kind passes
            // updateChangedFlags(1) as its first argument.
            ReceiveSelectionSkeleton(updateChangedFlags(1), first as Composer)
            Unit
        }

        1 -> {
            PickupSearchMonitoring(updateChangedFlags(1), first as Composer)
            Unit
        }

        // Reads the key of the ListPickupData in `second` and ignores `first`. If `second` holds
        // any other type, the cast throws.
        2 -> {
            (second as ListPickupData).key
        }

        3 -> {
            LoadingIndicator(updateChangedFlags(1), first as Composer)
            Unit
        }

        4 -> {
            SkeletonPlaceholder(updateChangedFlags(1), first as Composer)
            Unit
        }

        // In kinds 5–8, 13, 16, 17 and the else branch, `second` must be an Int and `first` must
        // be a Composer, not just any Composer.
        5 -> {
            val changed = second as Int
            val impl = first as Composer
            // Bits 0–1 of `changed` decide whether parameters count as changed. For example,
            // changed = 2 gives 2 and 3 = 2, so it counts as unchanged and may skip. changed = 3
            // or 0 gives 3 or 0, so the icon is drawn. Bit 0 is passed on as the flags.
            if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                val painter: Painter = painterResource(R.drawable.ic_arrow_back)
                // Draws the icon with no content description, tinted with the theme's onBackground
                // color.
                Icon(painter, null, tint = MaterialTheme.colorScheme.onBackground)
            } else {
                // Skipping keeps the content this group produced last time instead of drawing it
                // again.
                impl.skipToGroupEnd()
            }
            Unit
        }

        6 -> {
            val changed = second as Int
            val impl = first as Composer
            if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                val painter: Painter = painterResource(R.drawable.ic_plus_map)
                Icon(painter, null, tint = MaterialTheme.colorScheme.onBackground)
            } else {
                impl.skipToGroupEnd()
            }
            Unit
        }

        7 -> {
            val changed = second as Int
            val impl = first as Composer
            if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                val painter: Painter = painterResource(R.drawable.ic_minus_map)
                Icon(painter, null, tint = MaterialTheme.colorScheme.onBackground)
            } else {
                impl.skipToGroupEnd()
            }
            Unit
        }

        8 -> {
            val changed = second as Int
            val impl = first as Composer
            if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                val painter: Painter = painterResource(R.drawable.ic_my_location_maps)
                Icon(painter, null, tint = MaterialTheme.colorScheme.onBackground)
            } else {
                impl.skipToGroupEnd()
            }
            Unit
        }

        9 -> {
            OldPharmacyPickupContent(updateChangedFlags(1), first as Composer)
            Unit
        }

        10 -> {
            PharmacyPickupContent(updateChangedFlags(1), first as Composer)
            Unit
        }

        // Same as kind 2, but for a PickupSearchHint in `second`.
        11 -> {
            (second as PickupSearchHint).key
        }

        12 -> {
            MapSearchPickupContent(updateChangedFlags(1), first as Composer)
            Unit
        }

        13 -> {
            val changed = second as Int
            val impl = first as Composer
            if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                // Kinds 13, 16 and 17 run this same body, a drag handle colored with
                // AppColors.dragHandleColor.
                BottomSheetDefaults.DragHandle(color = AppColors.dragHandleColor)
            } else {
                impl.skipToGroupEnd()
            }
            Unit
        }

        14 -> {
            CartProductSkeleton(updateChangedFlags(1), first as Composer)
            Unit
        }

        15 -> {
            IsgWarning(updateChangedFlags(1), first as Composer)
            Unit
        }

        16 -> {
            val changed = second as Int
            val impl = first as Composer
            if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                BottomSheetDefaults.DragHandle(color = AppColors.dragHandleColor)
            } else {
                impl.skipToGroupEnd()
            }
            Unit
        }

        17 -> {
            val changed = second as Int
            val impl = first as Composer
            if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                BottomSheetDefaults.DragHandle(color = AppColors.dragHandleColor)
            } else {
                impl.skipToGroupEnd()
            }
            Unit
        }

        else -> {
            val changed = second as Int
            val impl = first as Composer
            if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                // Unlike kinds 5–8, no tint is passed, so Icon uses its default tint.
                Icon(painterResource(R.drawable.ic_back_to_top), null)
            } else {
                impl.skipToGroupEnd()
            }
            Unit
        }
    }
}
