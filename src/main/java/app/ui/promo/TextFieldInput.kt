/*
 * Renders a styled text field body in two variants chosen by which constructor built the object,
 * and kind records that choice. Kind 1 takes a plain String and any PaddingValues. Kind 0 takes a
 * TextFieldValue and a PaddingValuesImpl. The two variants reuse the same fields with swapped
 * meanings. invoke branches on kind, casts the shared fields back to the types that kind stored,
 * builds a remembered placeholder lambda and hands everything to TextFieldDefaults.b. Each branch
 * repeats the same order of steps: fill in the lambda's change bits, ask shouldExecute, derive
 * colors, remember the interaction source, then render or skip the group.
 */
package app.ui.promo

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.runtime.internal.rememberComposableLambda

/**
 * The object itself is the composable body, called with the inner content lambda, the composer and
 * change flags.
 */
class TextFieldInput : ((Composer, Int) -> Unit, Composer, Int) -> Unit {
    /**
     * Only the constructors set this, to 0 or 1. Any other value would fall into the kind-1 branch
     * of invoke.
     */
    val kind: Int
    val colors: TextFieldColors
    // Field text for kind 1, placeholder text for kind 0
    val textOrPlaceholder: String
    val singleLine: Boolean
    val leadingIcon: ((Composer, Int) -> Unit)?
    val trailingIcon: ((Composer, Int) -> Unit)?
    val shape: Shape
    // PaddingValues for kind 1, TextFieldValue for kind 0
    val valueOrPadding: Any
    // Placeholder text for kind 1, PaddingValuesImpl for kind 0
    val paddingOrPlaceholder: Any
    /**
     * These four placeholder fields are never read on their own. Both branches forward them
     * unchanged into StyledPlaceholder.
     */
    val placeholderColor: Long
    val placeholderParam: Int
    val placeholderExtraParam: Int
    val placeholderStyle: TextStyle

    /**
     * Plain-text variant: the field shows text as given, and contentPadding may be any
     * PaddingValues.
     */
    constructor(
        colors: TextFieldColors,
        text: String,
        singleLine: Boolean,
        leadingIcon: ((Composer, Int) -> Unit)?,
        trailingIcon: ((Composer, Int) -> Unit)?,
        shape: Shape,
        contentPadding: PaddingValues,
        placeholder: String,
        placeholderColor: Long,
        placeholderParam: Int,
        placeholderExtraParam: Int,
        placeholderStyle: TextStyle
    ) {
        // Kind must match the types written to valueOrPadding and paddingOrPlaceholder. invoke
        // casts by kind, so a mismatch would throw ClassCastException.
        kind = 1
        this.colors = colors
        this.textOrPlaceholder = text
        this.singleLine = singleLine
        this.leadingIcon = leadingIcon
        this.trailingIcon = trailingIcon
        this.shape = shape
        this.valueOrPadding = contentPadding
        this.paddingOrPlaceholder = placeholder
        this.placeholderColor = placeholderColor
        this.placeholderParam = placeholderParam
        this.placeholderExtraParam = placeholderExtraParam
        this.placeholderStyle = placeholderStyle
    }

    /**
     * TextFieldValue variant: only the value's text is shown later, and the padding must already
     * be a PaddingValuesImpl.
     */
    constructor(
        value: TextFieldValue,
        colors: TextFieldColors,
        singleLine: Boolean,
        leadingIcon: ((Composer, Int) -> Unit)?,
        trailingIcon: ((Composer, Int) -> Unit)?,
        shape: Shape,
        contentPadding: PaddingValuesImpl,
        placeholder: String,
        placeholderColor: Long,
        placeholderParam: Int,
        placeholderExtraParam: Int,
        placeholderStyle: TextStyle
    ) {
        // Kind 0 stores the TextFieldValue in valueOrPadding and the padding in
        // paddingOrPlaceholder, the reverse of the kind-1 layout.
        kind = 0
        this.valueOrPadding = value
        this.colors = colors
        this.singleLine = singleLine
        this.leadingIcon = leadingIcon
        this.trailingIcon = trailingIcon
        this.shape = shape
        this.paddingOrPlaceholder = contentPadding
        this.textOrPlaceholder = placeholder
        this.placeholderColor = placeholderColor
        this.placeholderParam = placeholderParam
        this.placeholderExtraParam = placeholderExtraParam
        this.placeholderStyle = placeholderStyle
    }

    /**
     * Both branches pass the same constant ints and flag shift to TextFieldDefaults.b. They differ
     * only in where the text, padding and placeholder come from.
     */
    override fun invoke(lambda: (Composer, Int) -> Unit, composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                // These casts are valid only because the kind-0 constructor stored exactly these
                // types.
                val value = valueOrPadding as TextFieldValue
                val contentPadding = paddingOrPlaceholder as PaddingValuesImpl
                val impl = composer as Composer
                var changed = flags
                // Flag bits are set only when the caller left them at 0. For example, flags 0
                // becomes 4 if the lambda instance changed, otherwise 2.
                if (changed and 6 == 0) {
                    changed = changed or (if (impl.changedInstance(lambda)) 4 else 2)
                }
                // For example, changed 18 masks to 18, so the first argument is false and the body
                // may be skipped. Changed 4 masks to 0, so it runs.
                if (impl.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Only the plain text reaches the field. The selection and composition range
                    // inside the TextFieldValue are not passed on.
                    val text = value.annotatedString.text
                    val visualTransformation = VisualTransformation.Companion.b
                    val overrideColor = Color.Transparent
                    val fieldColors =
                        TextFieldColors.a(colors, 0L, 0L, 0L, 0L, 0L, overrideColor, overrideColor, -6145)
                    // Remembered interaction source, created on first composition
                    var remembered = impl.rememberedValue()
                    // Composer.Empty marks the first composition at this position. Later passes
                    // get the same source back, so interaction state is not reset.
                    if (remembered === Composer.Empty) {
                        remembered = MutableInteractionSource()
                        impl.updateRememberedValue(remembered)
                    }
                    val interactionSource = remembered as MutableInteractionSource
                    // The final 1 tells StyledPlaceholder which variant built it, and the kind-1
                    // branch passes 0. Each branch uses its own key, so the two remembered lambdas
                    // stay apart.
                    val placeholder = rememberComposableLambda(-1645946601, true, StyledPlaceholder(
                            textOrPlaceholder,
                            placeholderColor,
                            placeholderParam,
                            placeholderExtraParam,
                            placeholderStyle,
                            1
                        ))

                    // The lambda's bits are shifted into the next parameter slot; for example,
                    // changed 2 gives 16 after the 0x70 mask. Both icons pass through as nullable
                    // slots.
                    TextFieldDefaults.b(
                        text,
                        lambda,
                        true,
                        singleLine,
                        visualTransformation,
                        interactionSource,
                        false,
                        null,
                        placeholder,
                        leadingIcon,
                        trailingIcon,
                        null,
                        null,
                        null,
                        shape,
                        fieldColors,
                        contentPadding,
                        null,
                        impl,
                        (changed shl 3) and 0x70 or 0x6036180,
                        100663296,
                        145600
                    )
                } else {
                    impl.skipToGroupEnd()
                }
            }
            else -> {
                // In kind 1 the padding sits in valueOrPadding and the placeholder text sits in
                // paddingOrPlaceholder.
                val contentPadding = valueOrPadding as PaddingValues
                val placeholderText = paddingOrPlaceholder as String
                val impl = composer as Composer
                // This is the same bit fill as in kind 0, written as one expression: flags 0
                // becomes 4 or 2, and any nonzero low bits are kept.
                val changed = if (flags and 6 == 0) flags or (if (impl.changedInstance(lambda)) 4 else 2) else flags
                if (impl.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val visualTransformation = VisualTransformation.Companion.b
                    val overrideColor = Color.Transparent
                    val fieldColors =
                        TextFieldColors.a(colors, 0L, 0L, 0L, 0L, 0L, overrideColor, overrideColor, -6145)
                    // Remembered interaction source, created on first composition
                    var remembered = impl.rememberedValue()
                    if (remembered === Composer.Empty) {
                        remembered = MutableInteractionSource()
                        impl.updateRememberedValue(remembered)
                    }
                    val interactionSource = remembered as MutableInteractionSource
                    // The placeholder text comes from paddingOrPlaceholder here, whereas kind 0
                    // takes it from textOrPlaceholder.
                    val placeholder = rememberComposableLambda(1479050948, true, StyledPlaceholder(
                            placeholderText,
                            placeholderColor,
                            placeholderParam,
                            placeholderExtraParam,
                            placeholderStyle,
                            0
                        ))

                    // textOrPlaceholder holds the field text in this kind, so it is passed as the
                    // value.
                    TextFieldDefaults.b(
                        textOrPlaceholder,
                        lambda,
                        true,
                        singleLine,
                        visualTransformation,
                        interactionSource,
                        false,
                        null,
                        placeholder,
                        leadingIcon,
                        trailingIcon,
                        null,
                        null,
                        null,
                        shape,
                        fieldColors,
                        contentPadding,
                        null,
                        impl,
                        (changed shl 3) and 0x70 or 0x6036180,
                        100663296,
                        145600
                    )
                } else {
                    // When skipped, the group keeps its last output and no fields are read.
                    impl.skipToGroupEnd()
                }
            }
        }
    }
}
