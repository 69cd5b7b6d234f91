package ru.dratevik.uikit.textview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * Compose-хелпер для форматирования строки с подставленными сегментами
 * Использует AnnotatedString.Builder и позволяет стилизовать подстановки
 *
 * Пример шаблона:
 * val template = "Начните курс за %1\$s\nВ одно нажатие"
 *
 * Использование:
 * val spanned = template.formatWithSpans(price, period)
 */
@Composable
fun String.formatWithSpans(
    vararg arguments: AnnotatedString
): AnnotatedString = remember(this, *arguments) {
    val template = this
    buildAnnotatedString {
        var cursor = 0
        placeholderPattern.findAll(template).forEach { match ->
            val start = match.range.first
            // range.last is inclusive, so +1 gives the exclusive end. For example, "%1$s" starting
            // at 5 gives end 9.
            val end = match.range.last + 1

            // Добавляем текст до плейсхолдера
            if (start > cursor) append(template.substring(cursor, start))

            // Индекс вида %n$s => берём n
            val index = match.groupValues[1].toInt() - 1

            // Вставляем стилизованный аргумент, если он существует
            if (index in arguments.indices) append(arguments[index])

            // The cursor moves past the placeholder even when no argument matched. So "%3$s" with
            // two arguments disappears from the output.
            cursor = end
        }

        // Хвост текста после последнего вхождения
        if (cursor < template.length) append(template.substring(cursor))
    }
}

/**
 * This matches %n$s, %n$d and %n$f. Only n is used, and the letter does not change how the
 * argument is inserted.
 */
val placeholderPattern = "%(\\d+)\\$[sdf]".toRegex()

fun String.toForegroundColor(
    spannedPart: String,
    colorRes: Color,
    bold: Boolean
): AnnotatedString {
    return buildAnnotatedString {
        append(this@toForegroundColor)
        // Only the first case-insensitive match is styled. If there is no match, the text is
        // returned unstyled.
        val start = indexOf(spannedPart, ignoreCase = true)
        if (start >= 0) {
            val end = start + spannedPart.length

            val fontWeight = if (bold) FontWeight.Bold else null
            // The family is set only for bold; otherwise the surrounding family applies.
            val family = if (bold) fontFamily else null

            val spanned = SpanStyle(
                color = colorRes,
                fontWeight = fontWeight,
                fontFamily = family
            )
            addStyle(spanned, start, end)
        }
    }
}

/**
 * The pattern with the first occurrence of affectString drawn in color (and italic when asked);
 * without an occurrence the pattern stays plain.
 */
fun buildSpannedAnnotatedString(
    pattern: String,
    affectString: String,
    color: Color,
    affectStringItalic: Boolean = false,
): AnnotatedString = buildAnnotatedString {
    append(pattern)
    val start = pattern.indexOf(affectString)
    if (affectString.isNotEmpty() && start >= 0) {
        val style = SpanStyle(
            color = color,
            fontStyle = if (affectStringItalic) FontStyle.Italic else null
        )
        addStyle(style, start, start + affectString.length)
    }
}
