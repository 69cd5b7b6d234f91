/*
 * Serves as many two-argument callbacks at once: [selector], fixed when the object is built, picks
 * which body each call runs. Selectors 0, 1 and 7 build view holders from an item View and a click
 * callback, 4 and 8 return an adapter item's key, and 2, 5, 6 and 22 only check argument types.
 * Every other branch takes a Composer and a flags Int and either draws one piece of UI or returns
 * the bottom sheet window insets. Arguments must match the runtime types the chosen branch casts
 * to, or the call throws.
 */
package ru.dratevik.app.catalog.productdetails.adapter.holder

import android.view.View
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composer
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.interestproduct.InterestProductViewHolder
import ru.dratevik.app.other.deliveryinfo.ui.DeliveryInfoScreenKt
import ru.dratevik.app.other.mypharmacy.ui.common.PharmacyInfoMyPharmaciesBottomSheetKt
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.model.BaseAdapterData
import ru.dratevik.uikit.toolbar.ToolBarKt
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource

// Several two-argument lambdas share this class; [selector] picks the body to run.
@Suppress("UNCHECKED_CAST")
class HolderFactoryFunction(
    val selector: Int
) : (Any, Any?) -> Any? {

    /**
     * The first argument is ignored, so this builds the same function as the primary constructor
     * given the same selector.
     */
    constructor(unused: Int, selector: Int) : this(selector)

    /**
     * The result may be a view holder, an item key, window insets or Unit, so each caller must
     * know which kind its selector returns.
     */
    override fun invoke(p1: Any, p2: Any?): Any? {
        return when (selector) {
            // p1 must be the item View and p2 a one-argument callback; a null or differently typed
            // p2 throws before the holder is built.
            0 -> AnalogsProductItemViewHolder(p1 as View, p2 as (Any?) -> Unit)
            // The callback is first passed with 12 to androidx.compose.animation.core.l, and the
            // holder receives that call's result; selector 7 does the same with 18.
            1 -> ImagesProductDetailsViewHolder(
                p1 as View,
                androidx.compose.animation.core.l(12, p2 as (Any?) -> Unit)
            )
            // Selectors 2, 5, 6 and 22 only cast their arguments and return Unit, so their sole
            // effect is to throw on an argument of the wrong type.
            2 -> {
                p1 as String
                p2 as String
                Unit
            }
            3 -> {
                val composer = p1 as Composer
                // changed is the flags Int taken from p2, and only its low two bits feed the skip
                // check; for example, changed = 0 gives shouldExecute(true, 0), so the toolbar
                // draws.
                val changed = p2 as Int
                // Worked numbers: changed = 2 gives shouldExecute(false, 0), changed = 3 gives shouldExecute(true, 1).
                // When shouldExecute returns false, R runs in place of the toolbar.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The title is looked up through stringResource on each run, so it follows the
                    // current resources, unlike the literal English titles used by selectors 11 to
                    // 16.
                    ToolBarKt.ToolBar(
                        stringResource(R.string.you_recently_viewed),
                        false, 0.0f, null, null, composer, 0, 30
                    )
                } else {
                    // Skipping jumps to the end of the current group and keeps what it emitted
                    // before; the branch returns Unit on both paths.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                // The Int in p1 is cast but unused, so an item gets the same key at any position;
                // selector 8 is identical.
                p1 as Int
                (p2 as BaseAdapterData).key
            }
            5 -> {
                p1 as Boolean
                p2 as Float
                Unit
            }
            6 -> {
                p1 as Double
                p2 as Double
                Unit
            }
            7 -> InterestProductViewHolder(
                p1 as View,
                androidx.compose.animation.core.l(18, p2 as (Any?) -> Unit)
            )
            8 -> {
                p1 as Int
                (p2 as BaseAdapterData).key
            }
            9 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Selectors 9 to 17 reuse the skip check of selector 3, and each draws one fixed
                // text, icon or toolbar.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    Text("Save")
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The copy icon is loaded as an ImageVector, while selector 17 loads its arrow
                    // through painterResource; both pass null as the content description.
                    Icon(ImageVector.vectorResource(R.drawable.ic_copy_compose), null)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Selectors 11 to 14 and 16 draw SimpleToolBar, while 15 draws ToolBar with
                    // the same title as 16.
                    ToolBarKt.SimpleToolBar("Info from RemoteConfig", false, 0.0f, null, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            12 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    ToolBarKt.SimpleToolBar("CrashAndLogger", false, 0.0f, null, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            13 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    ToolBarKt.SimpleToolBar("Developer informer", false, 0.0f, null, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            14 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    ToolBarKt.SimpleToolBar("Selected host server", false, 0.0f, null, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            15 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    ToolBarKt.ToolBar("Developer Settings", false, 0.0f, null, null, composer, 6, 30)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            16 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    ToolBarKt.SimpleToolBar("Developer Settings", false, 0.0f, null, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            17 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    Icon(painterResource(R.drawable.arrow_up), null)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            18 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Selectors 18, 20, 25 and 26 share this body, which draws a bottom sheet drag
                    // handle tinted with AppColors.handleColor.
                    BottomSheetDefaults.DragHandle(color = AppColors.handleColor)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            19 -> {
                val composer = p1 as Composer
                p2 as Int
                // Unlike the drawing branches, this returns the insets from BottomSheetDefaults.b
                // instead of Unit, wrapped between startReplaceGroup and endReplaceGroup().
                composer.startReplaceGroup(-1429618512)
                // The Int in p2 is only cast. The insets are read inside the group just opened,
                // and endReplaceGroup must follow before returning so the composer's groups stay
                // balanced. Selectors 21 and 27 and the else branch differ only in the group key.
                val insets = BottomSheetDefaults.windowInsets
                composer.endReplaceGroup()
                insets
            }
            20 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    BottomSheetDefaults.DragHandle(color = AppColors.handleColor)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            21 -> {
                val composer = p1 as Composer
                p2 as Int
                composer.startReplaceGroup(-1918182893)
                val insets = BottomSheetDefaults.windowInsets
                composer.endReplaceGroup()
                insets
            }
            22 -> {
                p1 as View
                // p2 may be null here, because the cast is to String?; any non-String value still
                // throws.
                p2 as String?
                Unit
            }
            23 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    ToolBarKt.ToolBar(
                        stringResource(R.string.how_order),
                        false, 0.0f, null, null, composer, 0, 30
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            24 -> {
                // Accepts any Composer, not only Composer, and calls the screen with no check
                // on the Int in p2.
                val composer = p1 as Composer
                p2 as Int
                // The flags in p2 are dropped, and the screen always receives
                // updateChangedFlags(1) together with the composer.
                DeliveryInfoScreenKt.DeliveryInfoScreen(updateChangedFlags(1), composer)
                Unit
            }
            25 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    BottomSheetDefaults.DragHandle(color = AppColors.handleColor)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            26 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    BottomSheetDefaults.DragHandle(color = AppColors.handleColor)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            27 -> {
                val composer = p1 as Composer
                p2 as Int
                composer.startReplaceGroup(1855175942)
                val insets = BottomSheetDefaults.windowInsets
                composer.endReplaceGroup()
                insets
            }
            28 -> {
                val composer = p1 as Composer
                p2 as Int
                // Like selector 24, this ignores the incoming flags and calls the pharmacy content
                // with updateChangedFlags(1).
                PharmacyInfoMyPharmaciesBottomSheetKt.PharmacyInfoMyPharmaciesContent(
                    updateChangedFlags(1),
                    composer
                )
                Unit
            }
            else -> {
                // Every selector above 28, and any negative one, ends here and must receive a
                // Composer.
                val composer = p1 as Composer
                // p2 must still be a non-null Int, even though its value is unused.
                p2 as Int
                composer.startReplaceGroup(-1217096738)
                val insets = BottomSheetDefaults.windowInsets
                composer.endReplaceGroup()
                insets
            }
        }
    }
}
