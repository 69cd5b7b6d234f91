/*
 * Holds a composable lambda that draws one checkbox caption from a pair of RadioButtonIsg items as
 * caption-styled text in the theme's onPrimary colour. Each position gets its own test tag so
 * tests can tell the two captions apart. The lambda reads data.value each time it runs, so it
 * shows whatever pair the Hidable data holds at that moment.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import ru.dratevik.app.common.android.ui.hidable.Hidable
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.RadioButtonIsg
import ru.dratevik.uikit.textview.TextStyles

/**
 * Текст чекбокса: при [order] == 0 берётся первый элемент пары, иначе второй.
 */
class CheckBoxTextRenderer(
    val order: Int,
    val data: Hidable.Data<Pair<RadioButtonIsg, RadioButtonIsg>>
) {
    /**
     * It is an extension on BoxScope, so it must run inside a Box. Any order other than 0, such as
     * 1, 2 or -1, selects the second item.
     */
    val content: @Composable BoxScope.() -> Unit = {
        when (order) {
            0 -> {
                // The casts need value to hold the pair and the chosen item's text to be an
                // AnnotatedString at runtime. Otherwise an exception is thrown during composition.
                Text(
                    text = (data.value as Pair<RadioButtonIsg, RadioButtonIsg>).first.text as AnnotatedString,
                    style = TextStyles.caption,
                    modifier = Modifier.testTag("ProductCardSimpleIsgItem_FirstCheckBoxText"),
                    color = MaterialTheme.colorScheme.onPrimary,
                )
            }
            else -> {
                // Same casts, style and colour as the first branch; only the pair element and the
                // test tag differ.
                Text(
                    text = (data.value as Pair<RadioButtonIsg, RadioButtonIsg>).second.text as AnnotatedString,
                    style = TextStyles.caption,
                    modifier = Modifier.testTag("ProductCardSimpleIsgItem_SecondCheckBoxText"),
                    color = MaterialTheme.colorScheme.onPrimary,
                )
            }
        }
    }
}
