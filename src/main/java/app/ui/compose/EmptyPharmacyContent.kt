/*
 * Supplies the Compose content for two pieces of the address screen behind one Function3 object:
 * the add-address list item and a blue banner saying no suitable pharmacy was found. invoke picks
 * a stored lambda by mode and forwards the receiver, composer and change flags to it unchanged.
 * Both lambdas capture the same onAction, and every click handler in them is remembered with
 * onAction as the key. A new callback therefore rebuilds the handler, while recompositions with
 * the same callback reuse it.
 */
package app.ui.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.l
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dratevik.app.R
import ru.dratevik.app.purchase.address.list.ui.AddAddressButton
import ru.dratevik.app.purchase.address.list.ui.AddressListAction
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.textview.TextStyles
import ru.dratevik.uikit.textview.append

/** Composable content chosen by [mode]: the add-address list item (0) or the "pharmacy not found" banner. */
class EmptyPharmacyContent(val mode: Int, val onAction: (AddressListAction) -> Unit) : Function3<Any?, Any?, Any?, Unit> {

    // Composable lambdas run as Function3(receiver, composer, changed flags).
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        // Any mode other than 0 selects the banner, so mode 1 and mode 7 render the same content.
        when (mode) {
            // Mode 0 is the form LazyListContentBuilder appends after the address rows, so here
            // scope is the LazyItemScope of that item.
            0 -> (addAddressItem as Function3<Any?, Any?, Any?, Unit>).invoke(scope, composer, changed)
            else -> (notFoundBanner as Function3<Any?, Any?, Any?, Unit>).invoke(scope, composer, changed)
        }
    }

    /**
     * The button's click callback is built from onAction and remembered, so it is rebuilt only
     * when onAction changes.
     */
    private val addAddressItem: @Composable LazyItemScope.() -> Unit = {
        AddAddressButton(Modifier, remember(onAction) { l(4, onAction) })
    }

    /**
     * Fills its space, is clipped to 10.dp rounded corners on a blue background, and lays out a
     * back arrow, the message and a close icon from left to right.
     */
    private val notFoundBanner: @Composable AnimatedVisibilityScope.() -> Unit = {
        Row(
            Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(10.dp))
                .background(AppColors.blue, RectangleShape),
            Arrangement.Start, Alignment.Top
        ) {
            // The two messages are joined by the raw string's line break: first that no pharmacy
            // was found, then the hint to go back and change the region.
            val text = """${stringResource(R.string.no_needed_pharmacy_found)}
${stringResource(R.string.move_back_change_region)}"""

            // The Text below shows this appended value, not the plain text; the call repeats the
            // first message with white and true.
            val value = text.append(stringResource(R.string.no_needed_pharmacy_found), AppColors.white, true)

            // Each clickable child gets its own remembered interaction source and a null
            // indication, so taps show no ripple; codes 22, 23 and 24 give the three children
            // separate callbacks that all lead to onAction.
            Icon(painter = painterResource(id = R.drawable.ic_arrow_back), contentDescription = null,
                tint = AppColors.white,
                modifier = Modifier
                    .padding(18.dp)
                    .align(Alignment.CenterVertically)
                    .clickable(remember { MutableInteractionSource() }, null,
                        onClick = remember(onAction) { ActionCallback(22, onAction) }))

            // weight(1f) gives the text the width left between the two icons, each padded by
            // 18.dp, so a long message wraps instead of pushing the close icon out.
            Text(
                text = value,
                style = TextStyles.body,
                color = AppColors.white,
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically)
                    .clickable(remember { MutableInteractionSource() }, null,
                        onClick = remember(onAction) { ActionCallback(23, onAction) }))

            // The close icon follows the same pattern as the back arrow, with its own remembered
            // callback.
            Icon(painter = painterResource(id = R.drawable.close), contentDescription = null,
                tint = AppColors.white,
                modifier = Modifier
                    .padding(18.dp)
                    .align(Alignment.CenterVertically)
                    .clickable(remember { MutableInteractionSource() }, null,
                        onClick = remember(onAction) { ActionCallback(24, onAction) }))
        }
    }
}
