/*
 * Renders a text field body with a trailing icon but no leading one, in two variants chosen by
 * which constructor ran. Kind 0 takes a plain String; kind 1 takes a TextFieldValue and shows only
 * its text. Note that this numbering is the reverse of TextFieldInput, where kind 1 is the String
 * form. invoke branches on kind and casts placeholderOrValue back to the stored type. Then, in
 * order, it fills in the lambda's change bits, asks shouldExecute, derives colors, remembers an
 * interaction source, builds a remembered PlaceholderText lambda and hands all of it to
 * TextFieldDefaults.b.
 */
package app.ui.promo

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.runtime.internal.rememberComposableLambda

class TextFieldWithHelper : ((Composer, Int) -> Unit, Composer, Int) -> Unit {
    /**
     * Only the constructors set this, to 0 or 1. Any other value takes the kind-1 branch and would
     * fail its cast.
     */
    val kind: Int
    val colors: TextFieldColors
    // Field text for kind 0, placeholder text for kind 1
    val textOrPlaceholder: String
    val singleLine: Boolean
    /**
     * This is the only icon slot. The leading position is always passed as null.
     */
    val trailingIcon: ((Composer, Int) -> Unit)?
    val shape: Shape
    /**
     * Both kinds store padding here as any PaddingValues, unlike TextFieldInput, which needs a
     * PaddingValuesImpl for one kind.
     */
    val contentPadding: PaddingValues
    // Placeholder text for kind 0, TextFieldValue for kind 1
    val placeholderOrValue: Any
    /**
     * These three values are never read directly; they are forwarded unchanged to PlaceholderText
     * in both branches.
     */
    val placeholderColor: Long
    val placeholderParam: Int
    val placeholderExtraParam: Int

    /**
     * String variant: text is the field content, and placeholder is stored in placeholderOrValue
     * as a String.
     */
    constructor(
        colors: TextFieldColors,
        text: String,
        singleLine: Boolean,
        trailingIcon: ((Composer, Int) -> Unit)?,
        shape: Shape,
        contentPadding: PaddingValues,
        placeholder: String,
        placeholderColor: Long,
        placeholderParam: Int,
        placeholderExtraParam: Int
    ) {
        // Kind must agree with the type in placeholderOrValue, because invoke casts by kind.
        kind = 0
        this.colors = colors
        this.textOrPlaceholder = text
        this.singleLine = singleLine
        this.trailingIcon = trailingIcon
        this.shape = shape
        this.contentPadding = contentPadding
        this.placeholderOrValue = placeholder
        this.placeholderColor = placeholderColor
        this.placeholderParam = placeholderParam
        this.placeholderExtraParam = placeholderExtraParam
    }

    /**
     * TextFieldValue variant: the value takes placeholderOrValue, and the placeholder moves to
     * textOrPlaceholder.
     */
    constructor(
        value: TextFieldValue,
        colors: TextFieldColors,
        singleLine: Boolean,
        trailingIcon: ((Composer, Int) -> Unit)?,
        shape: Shape,
        contentPadding: PaddingValues,
        placeholder: String,
        placeholderColor: Long,
        placeholderParam: Int,
        placeholderExtraParam: Int
    ) {
        // Kind 1 swaps the roles of textOrPlaceholder and placeholderOrValue compared with kind 0.
        kind = 1
        this.placeholderOrValue = value
        this.colors = colors
        this.singleLine = singleLine
        this.trailingIcon = trailingIcon
        this.shape = shape
        this.contentPadding = contentPadding
        this.textOrPlaceholder = placeholder
        this.placeholderColor = placeholderColor
        this.placeholderParam = placeholderParam
        this.placeholderExtraParam = placeholderExtraParam
    }

    /**
     * Both branches pass the same constant ints to TextFieldDefaults.b. They differ only in where
     * the text and placeholder come from.
     */
    override fun invoke(lambda: (Composer, Int) -> Unit, composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                // This cast holds only because the kind-0 constructor stored a String here.
                val placeholderText = placeholderOrValue as String
                val impl = composer as Composer
                // The lambda's bits are filled in only when the caller left them at 0. For
                // example, flags 0 becomes 4 if the instance changed, otherwise 2.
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
                    // The third argument is 1 here and 0 in the other branch. Each branch uses its
                    // own key, so the remembered lambdas do not collide.
                    val placeholder = rememberComposableLambda(-2010490046, true, PlaceholderText(placeholderParam, placeholderExtraParam, 1, placeholderColor, placeholderText))

                    // The leading slot receives null. The lambda's bits shift into the next
                    // parameter slot; for example, changed 4 gives 32 after masking with 0x70.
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
                        null,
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
                // This cast holds only because the kind-1 constructor stored a TextFieldValue
                // here.
                val value = placeholderOrValue as TextFieldValue
                val impl = composer as Composer
                var changed = flags
                if (changed and 6 == 0) {
                    changed = changed or (if (impl.changedInstance(lambda)) 4 else 2)
                }
                if (impl.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Only the plain text is passed on. The selection inside the value does not
                    // reach the field.
                    val text = value.annotatedString.text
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
                    // In this kind the placeholder text is read from textOrPlaceholder.
                    val placeholder = rememberComposableLambda(-1314763774, true, PlaceholderText(
                            placeholderParam,
                            placeholderExtraParam,
                            0,
                            placeholderColor,
                            textOrPlaceholder
                        ))

                    // This is the same positional argument list as kind 0, with only the text and
                    // the placeholder lambda swapped in.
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
                        null,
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
                    // When skipped, the group keeps its last output, and no cast or state read
                    // happens.
                    impl.skipToGroupEnd()
                }
            }
        }
    }
}
