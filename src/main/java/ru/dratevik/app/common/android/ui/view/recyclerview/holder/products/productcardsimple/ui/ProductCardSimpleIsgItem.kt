/*
 * Builds a two-option price picker for a product card. When a product has at least two prices, the
 * first and last become RadioButtonIsg options, shown as check boxes whose clicks pass each
 * option's select action to handleAction. Each option's label joins a validity-date line with
 * either the price or an unavailable notice, styled through highlightedText. On first composition
 * the card also sends data.isgViewAction once, whether or not options were drawn.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ui

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.hidable.Hidable
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.IsgViewAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ProductCardSimple
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.RadioButtonIsg
import ru.dratevik.app.common.interactor.product.common.module.PriceGoodInSearch
import ru.dratevik.app.common.model.formatters.DateUtils
import ru.dratevik.app.common.model.formatters.formatPriceRubles
import ru.dratevik.uikit.checkbox.CheckBoxText
import ru.dratevik.uikit.colors.AppColors

@Composable
fun ProductCardSimpleIsgItem(
    data: ProductCardSimple,
    modifier: Modifier,
    handleAction: (Any) -> Unit
) {
    val goodInSearch = data.goodInSearch
    val prices = goodInSearch.prices
    val xmlId = goodInSearch.xmlId
    // Two options (first and last price) are shown only when at least two prices exist
    val maybeChosen = if (!prices.isNullOrEmpty() && prices.size >= 2) {
        Hidable.Data(
            Pair(
                prices.first().createRadioButton(xmlId),
                prices.last().createRadioButton(xmlId),
            )
        )
    } else Hidable.Hide

    // In the Hide case nothing is drawn here, but the LaunchedEffect below still runs.
    if (maybeChosen is Hidable.Data) {
        val radioButtons = maybeChosen.value
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            CheckBoxText(
                checked = radioButtons.first.isChecked,
                onCheckedChange = { handleAction(radioButtons.first.selectPriceTypeIdAction) },
                modifier = Modifier
                    .testTag(
                        tag = "ProductCardSimpleIsgItem_FirstCheckBox"
                    ),
                setIconRes = R.drawable.address_checked_new,
                offsetIconRes = R.drawable.isg_checkbox_disabled,
                content = { Text(text = radioButtons.first.text as AnnotatedString) }
            )

            CheckBoxText(
                checked = radioButtons.second.isChecked,
                onCheckedChange = { handleAction(radioButtons.second.selectPriceTypeIdAction) },
                modifier = Modifier
                    .testTag(
                        tag = "ProductCardSimpleIsgItem_SecondCheckBox"
                    ),
                setIconRes = R.drawable.address_checked_new,
                offsetIconRes = R.drawable.isg_checkbox_disabled,
                content = { Text(text = radioButtons.second.text as AnnotatedString) }
            )
        }
    }

    // Because the key is Unit, the effect runs once when the composable enters composition and is
    // not restarted by later recompositions, even if data changes.
    LaunchedEffect(key1 = Unit) {
        handleAction(data.isgViewAction)
    }
}

@Composable
private fun PriceGoodInSearch.createRadioButton(xmlId: String): RadioButtonIsg {
    val date = DateUtils.formatMonthYear(this.dateExpired)

    // An empty formatted date gives an expiring item no date line and any other item the
    // long_data_expired text. A non-empty date is inserted into the data_validity template.
    val dateTxt = when {
        date.isEmpty() && this.isExpiring -> ""
        date.isEmpty() && !this.isExpiring -> stringResource(
            id = R.string.long_data_expired
        )

        else -> {
            stringResource(
                id = R.string.data_validity,
                date
            )
        }
    }

    // The checked option shows only the date line, with no price and no styling.
    val txt = if (this.isChecked) {
        AnnotatedString(
            text = dateTxt
        )
    } else {
        if (!this.isEnabled) {
            val noProductsTxt = stringResource(
                id = R.string.product_not_available,
            )

            // If dateTxt is empty, the label is just the unavailable text, and all of it is
            // coloured mistBlue without bold.
            val noProducts = if (dateTxt.isNotEmpty()) {
                "$dateTxt\n$noProductsTxt"
            } else {
                noProductsTxt
            }

            highlightedText(noProducts, noProductsTxt, AppColors.mistBlue, false)
        } else {
            // A null price gives an empty priceString. The label is then only dateTxt, and
            // highlightedText adds no style.
            val priceString = this.price?.formatPriceRubles(false).orEmpty()
            val price = if (priceString.isNotEmpty()) {
                "$dateTxt\n$priceString"
            } else {
                dateTxt
            }
            // For example, a date line D and price string P give "D\nP" with only P in bold.
            // Color.Unspecified keeps the text's existing colour.
            highlightedText(price, priceString, Color.Unspecified, true)
        }
    }

    return RadioButtonIsg(
        isChecked = this.isChecked,
        text = txt,
        priceTypeId = this.priceTypeId,
        xmlId = xmlId,
        isEnabled = this.isEnabled
    )
}

/**
 * The text with the first occurrence of part drawn in color, and bold when asked.
 */
private fun highlightedText(text: String, part: String, color: Color, bold: Boolean): AnnotatedString =
    buildAnnotatedString {
        append(text)
        // Only the first match is styled. An empty part would match at index 0, so the isNotEmpty
        // check keeps zero-length spans out.
        val start = text.indexOf(part)
        if (part.isNotEmpty() && start >= 0) {
            // A null fontWeight leaves the inherited weight unchanged when bold is not requested.
            addStyle(
                SpanStyle(color = color, fontWeight = if (bold) FontWeight.Bold else null),
                start,
                start + part.length
            )
        }
    }
