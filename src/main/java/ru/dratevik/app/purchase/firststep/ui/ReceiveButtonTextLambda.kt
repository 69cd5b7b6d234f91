package ru.dratevik.app.purchase.firststep.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.TextStyle

import ru.dratevik.app.R
import ru.dratevik.app.common.model.enums.OrderReceiveType

// Button label showing the selected receive type.
class ReceiveButtonTextLambda(
    @JvmField val receive: ReceiveSelectionState.Data.Receive,
    @JvmField val colorState: State<Color>,
    @JvmField val textStyleState: MutableState<TextStyle>
) : Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val impl = composer as ComposerImpl

        // The mask here is 0x11, not 3. For changed = 16 the test is false; for 0, 1 or 17 it is
        // true.
        if (impl.O(changed and 1, (changed and 0x11) != 16)) {
            // Courier shows the delivery label. Pickup, booking, hub and split all share the
            // pickup label.
            val text = when (receive.type) {
                OrderReceiveType.courier -> {
                    impl.Y(-2115896645)
                    val label = StringResources_androidKt.b(R.string.delivery_type, impl)
                    impl.q(false)
                    label
                }

                OrderReceiveType.pickup,
                OrderReceiveType.booking,
                OrderReceiveType.hub,
                OrderReceiveType.split -> {
                    impl.Y(-2115889486)
                    val label = StringResources_androidKt.b(R.string.product_details_delivery_type_pickup, impl)
                    impl.q(false)
                    label
                }

                else -> {
                    // Any other receive type throws NoWhenBranchMatchedException. Before it does,
                    // it makes the same Y then q(false) calls as the other branches.
                    impl.Y(-2115898183)
                    impl.q(false)
                    throw NoWhenBranchMatchedException()
                }
            }
            // The colour and text style are read from their states on every call, so later changes
            // are used the next time this runs.
            TextKt.b(
                text, null, colorState.value.a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, textStyleState.value, impl, 0, 0, 65530
            )
        } else {
            impl.R()
        }
    }
}
