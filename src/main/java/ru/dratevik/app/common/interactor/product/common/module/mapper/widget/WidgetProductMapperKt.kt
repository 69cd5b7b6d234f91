/*
 * Builds the UI state for a widget product card from a GoodInSearch, formatting prices and the
 * discount as rubles and mapping domain badges to BadgeState. toWidgetProductStateData derives the
 * texts, the advertising flags and the badge list in one pass, calling toBadgeState for each
 * badge.
 */
package ru.dratevik.app.common.interactor.product.common.module.mapper.widget

import kotlinx.collections.immutable.toPersistentList

import ru.dratevik.app.common.interactor.product.common.module.Badge
import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch
import ru.dratevik.app.common.interactor.product.common.module.hasAnyPriceAvailable
import ru.dratevik.app.common.interactor.product.common.module.hasTextBadge
import ru.dratevik.app.common.model.enums.AdvMarkType
import ru.dratevik.app.common.model.formatters.formatPriceRubles
import ru.dratevik.uikit.badges.BadgeState
import ru.dratevik.uikit.card.WidgetProductState
import ru.dratevik.uikit.model.ProductAdvType

/**
 * A zero or null price gives empty text: priceOld 0.0 yields priceOldText "", while 150.0 is
 * formatted. A zero discount gives an empty saleText; any other discount is formatted and prefixed
 * with a minus. collectionName is fixed, and a null isBundle or quantity falls back to false or 0.
 */
fun GoodInSearch.toWidgetProductStateData(source: String) = WidgetProductState.Data(
    image = image.orEmpty(),
    name = name,
    xmlId = xmlId,
    source = source,
    isFavorite = favorite,
    sale = getDiscount(),
    priceOld = priceOld,
    priceOldText = priceOld?.takeUnless { it == 0.0 }?.formatPriceRubles(false).orEmpty(),
    price = price,
    priceText = price?.takeUnless { it == 0.0 }?.formatPriceRubles(false).orEmpty(),
    saleText = if (getDiscount() == 0.0) "" else "-" + getDiscount().formatPriceRubles(false),
    alias = newCode,
    isBundle = isBundle ?: false,
    collectionName = "maybe_interested",
    maxCount = quantity ?: 0,
    count = getBasketCount(),
    // A product counts as advertised when its first advertising badge carries a mark type
    isAdvWarning = badges.filterIsInstance<Badge.AdvBadge>().firstOrNull()?.advType != null,
    advType = badges.filterIsInstance<Badge.AdvBadge>().firstOrNull()?.advType?.let {
        // The when covers every AdvMarkType, so adding a mark type needs a new branch here.
        when (it) {
            AdvMarkType.BAD -> ProductAdvType.Bad
            AdvMarkType.DRUG -> ProductAdvType.Drug
        }
    },
    categoryPath = categoryNameNew,
    badges = badges.filterIsInstance<Badge>().map { it.toBadgeState() }.toPersistentList(),
    isExpiringBadgeDisplayed = hasTextBadge(),
    priceTypeId = getActualPriceTypeId(),
    url = url,
    isOrContainsISG = hasAnyPriceAvailable(),
)

/**
 * The when covers every Badge subclass. An AdvBadge without advInfo maps to a BadgeState.AdvBadge
 * whose name and erId are null.
 */
fun Badge.toBadgeState(): BadgeState {
    return when (this) {
        is Badge.AdvBadge -> BadgeState.AdvBadge(
            name = advInfo?.name,
            erId = advInfo?.erId
        )

        is Badge.ImageBadge -> BadgeState.ImageBadge(
            image = image,
            description = description
        )

        is Badge.TextBadge -> BadgeState.TextBadge(
            titleRes = titleRes,
            title = title,
            background = background,
            description = description,
            backgroundRes = backgroundRes
        )
    }
}
