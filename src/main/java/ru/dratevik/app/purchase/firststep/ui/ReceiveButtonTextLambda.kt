/*
 * Draws the text of a receive-type button inside a Row. It maps the receive's type to one of two
 * string resources and renders it with the color and text style held in the given states. Reading
 * `.value` during the call means a recomposition picks up later changes to those states.
 */
package ru.dratevik.app.purchase.firststep.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

import ru.dratevik.app.R
import ru.dratevik.app.common.model.enums.OrderReceiveType
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource

// Button label showing the selected receive type.
class ReceiveButtonTextLambda(
    @JvmField val receive: ReceiveSelectionState.Data.Receive,
    @JvmField val colorState: State<Color>,
    @JvmField val textStyleState: MutableState<TextStyle>
) : Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val impl = composer as Composer

        // Only bits 0 and 4 of `changed` are tested. For example, changed = 16 gives 16 and 0x11 =
        // 16, so it counts as unchanged and may skip. changed = 17 gives 17 and 0 gives 0, so both
        // draw. Bit 0 is passed on as the flags.
        if (impl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val text = when (receive.type) {
                OrderReceiveType.courier -> {
                    // Each branch wraps its string lookup in its own keyed replace group, so a
                    // change of type replaces that group's content.
                    impl.startReplaceGroup(-2115896645)
                    val label = stringResource(R.string.delivery_type)
                    impl.endReplaceGroup()
                    label
                }

                // These four types share one pickup label.
                OrderReceiveType.pickup,
                OrderReceiveType.booking,
                OrderReceiveType.hub,
                OrderReceiveType.split -> {
                    impl.startReplaceGroup(-2115889486)
                    val label = stringResource(R.string.product_details_delivery_type_pickup)
                    impl.endReplaceGroup()
                    label
                }

                else -> {
                    // Any other receive type throws NoWhenBranchMatchedException. Before it does,
                    // it makes the same startReplaceGroup then endReplaceGroup() calls as the other branches.
                    impl.startReplaceGroup(-2115898183)
                    impl.endReplaceGroup()
                    throw NoWhenBranchMatchedException()
                }
            }
            Text(text, color = colorState.value, style = textStyleState.value)
        } else {
            // When skipping, the previously drawn text stays as it was.
            impl.skipToGroupEnd()
        }
    }
}
