/*
 * Renders the promo-code text field body as a composable lambda. It takes the inner field content
 * lambda, reads textState, picks a leading slot from inputState, and hands all of it to
 * TextFieldDefaults.b with a rounded shape and derived colors. The lambda's change bits are filled
 * in first, and then shouldExecute decides whether the body runs or the whole group is skipped. A
 * MutableInteractionSource is remembered at this call position, so it outlives recompositions.
 * onValueChange, focusState and textState are never called directly; they are bundled into a
 * remembered lambda that is passed after the leading slot.
 */
package app.ui.promo

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.VisualTransformation

import ru.dratevik.uikit.textinput.`ComposableSingletons$PromoCodeInputKt`
import ru.dratevik.uikit.textinput.PromoCodeInputState
import androidx.compose.runtime.internal.rememberComposableLambda

class PromoCodeField(
    val colors: TextFieldColors,
    val inputState: PromoCodeInputState,
    val contentPadding: PaddingValuesImpl,
    val textState: MutableState<String>,
    val onValueChange: (String) -> Unit,
    val focusState: MutableState<Any?>
) : ((Composer, Int) -> Unit, Composer, Int) -> Unit {

    override fun invoke(lambda: (Composer, Int) -> Unit, composer: Composer, flags: Int) {
        val impl = composer as Composer
        var changed = flags
        // The lambda's low bits are filled in only when the caller left them at 0. For example,
        // flags 0 becomes 4 or 2 depending on impl.changedInstance(lambda).
        if (changed and 6 == 0) {
            changed = changed or (if (impl.changedInstance(lambda)) 4 else 2)
        }
        // The body runs unless shouldExecute allows a skip. For example, changed 18 gives 18 and
        // 0x13 = 18, so the first argument is false. Changed 4 gives 0, so the parameters count as
        // changed.
        if (impl.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            // Reading the state during composition ties this scope to it, so a new text value
            // recomposes the field.
            val value = textState.value
            val visualTransformation = VisualTransformation.Companion.b
            // The Int overload takes a percent of the shape's size, so the corners scale with the
            // field's height.
            val shape = RoundedCornerShape(40)
            val overrideColor = Color.Transparent
            val fieldColors = TextFieldColors.a(colors, 0L, 0L, 0L, 0L, 0L, overrideColor, overrideColor, -6145)
            // Remembered interaction source, created on first composition
            var remembered = impl.rememberedValue()
            if (remembered === Composer.Empty) {
                remembered = MutableInteractionSource()
                impl.updateRememberedValue(remembered)
            }
            val interactionSource = remembered as MutableInteractionSource
            // The replace group surrounds the state-dependent choice, so the slot table keeps one
            // stable group whichever state is active.
            impl.startReplaceGroup(-795785825)
            // Error and Success each pick a different singleton slot as leading content, while
            // Input and Hide give none.
            val leadingIcon = when (inputState) {
                is PromoCodeInputState.Input -> null
                is PromoCodeInputState.Hide -> null
                is PromoCodeInputState.Error -> `ComposableSingletons$PromoCodeInputKt`.c
                is PromoCodeInputState.Success -> `ComposableSingletons$PromoCodeInputKt`.d
            }
            impl.endReplaceGroup()

            // Arguments are positional. The remembered lambda built from onValueChange, focusState
            // and textState sits where the other files pass trailingIcon. The lambda's bits move
            // left by three into the next parameter slot; for example, changed 4 becomes 32 after
            // masking with 0x70.
            TextFieldDefaults.b(
                value,
                lambda,
                true,
                true,
                visualTransformation,
                interactionSource,
                false,
                null,
                `ComposableSingletons$PromoCodeInputKt`.b,
                leadingIcon,
                rememberComposableLambda(1730420543, true, androidx.compose.foundation.gestures.k(onValueChange, focusState, textState, 3)),
                null,
                null,
                null,
                shape,
                fieldColors,
                contentPadding,
                null,
                impl,
                (changed shl 3) and 0x70 or 0x6036d80,
                102236166,
                145600
            )
        } else {
            // When skipped, nothing is read or rebuilt, and the previous output of this group
            // stays in place.
            impl.skipToGroupEnd()
        }
    }
}
