/*
 * Converts query fragment results into app models: filter configs into FilterProductData, product
 * summaries into GoodInSearch with price options and badges, cart product badges into Badge lists,
 * and a session into AuthData. Data.toResultProducts passes each item to toGoodInSearch. That
 * function builds its price options with toPriceGoodInSearch and its badges with
 * buildSummaryBadges. FiltersProductsQuery.Data.toFilterProductData only unwraps the fragment for
 * buildFilterProductData. Nothing is kept between calls; the three compiled patterns are shared
 * read-only by the advertising badge branch.
 */
package ru.dratevik.app.common.network.okhttpgraph.datasource

import java.util.regex.Pattern
import ru.dratevik.app.FiltersProductsQuery
import ru.dratevik.app.R
import ru.dratevik.app.common.interactor.product.common.module.AdvInfo
import ru.dratevik.app.common.interactor.product.common.module.Badge
import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch
import ru.dratevik.app.common.interactor.product.common.module.PriceGoodInSearch
import ru.dratevik.app.common.interactor.product.common.module.ShotBundleItemInfo
import ru.dratevik.app.common.model.enums.AdvMarkType
import ru.dratevik.app.common.network.graph.product.FilterProductData
import ru.dratevik.app.common.network.graph.product.FiltersSearchData
import ru.dratevik.app.common.network.graph.product.ItemFilterData
import ru.dratevik.app.common.network.graph.product.RangeData
import ru.dratevik.app.common.network.graph.product.ResultProductsData
import ru.dratevik.app.common.network.graph.product.TypeSearchFilter
import ru.dratevik.app.common.network.graph.request.auth.module.AuthData
import ru.dratevik.app.fragment.CartData
import ru.dratevik.app.fragment.Data
import ru.dratevik.app.fragment.FilterConfigFragment
import ru.dratevik.app.fragment.ProductSummaryFragment
import ru.dratevik.app.fragment.SessionFragment
import ru.dratevik.app.type.ProductBadgeType

/**
 * Builds filter state with nothing selected yet: the range selection spans the whole range, and
 * every list item is created with null and false in its last two positions.
 */
internal fun buildFilterProductData(
    data: FilterConfigFragment,
    word: String,
    typeSearchFilter: TypeSearchFilter,
): FilterProductData {
    // Only the first range is used and any others are ignored; with no ranges, range stays null.
    // For example, min 10 and max 500 give selectMin 10 and selectMax 500.
    var rangeData: RangeData? = null
    data.ranges.firstOrNull()?.let {
        rangeData = RangeData(
            id = it.id,
            min = it.min,
            max = it.max,
            selectMin = it.min,
            selectMax = it.max,
        )
    }

    return FilterProductData(
        range = rangeData,
        lists = data.lists.map { filter ->
            FiltersSearchData(
                id = filter.id,
                title = filter.title,
                items = filter.items.map { item ->
                    ItemFilterData(
                        item.id,
                        item.title,
                        null,
                        false,
                    )
                },
                isSearchEnabled = filter.isSearchEnabled,
                searchPlaceholder = filter.searchPlaceholder,
                allowsMultipleSelection = filter.allowsMultipleSelection,
            )
        },
        type = typeSearchFilter,
        dataSearch = word,
    )
}

/**
 * Pattern.quote makes the phrase a literal, so find() below looks for it anywhere in the warning
 * text rather than as a regex.
 */
private val badMarkPattern = Pattern.compile(
    Pattern.quote("БАД"),
    Pattern.CASE_INSENSITIVE,
)

private val negationPattern = Pattern.compile(
    Pattern.quote("не является "),
    Pattern.CASE_INSENSITIVE,
)

private val drugMarkPattern = Pattern.compile(
    Pattern.quote("Имеются противопоказания"),
    Pattern.CASE_INSENSITIVE,
)

/**
 * Drops erecipe badges, maps each remaining badge by type, and discards the nulls. Of what is
 * left, only the first three are kept in server order.
 */
internal fun buildSummaryBadges(data: ProductSummaryFragment): List<Badge> {
    return (data.badges?.filter { it.badgeProductFragment.type != ProductBadgeType.erecipe }?.mapNotNull {
        // Discount and expiration badges share this background; analog and bundle badges use the
        // one on the next line.
        val backgroundColorRes = R.color.blue
        val badgeBackgroundColorRes = R.color.violet
        with(it.badgeProductFragment) {
            // Local copies are what the isNullOrEmpty checks in the else branch narrow to non-null
            // values.
            val description = description
            val title = title
            val color = color
            val type = type
            val src = src

            when (type) {
                ProductBadgeType.discount -> {
                    buildSummaryTextBadge(it, R.string.discount, backgroundColorRes)
                }

                ProductBadgeType.expirationDate -> {
                    buildSummaryTextBadge(it, R.string.expiration_date, backgroundColorRes)
                }

                ProductBadgeType.prepaidOnly -> {
                    buildSummaryTextBadge(it, R.string.recipt_basket, R.color.purple)
                }

                // Recipe products get no badge, so mapNotNull removes them.
                ProductBadgeType.recipeProduct -> {
                    null
                }

                ProductBadgeType.analog -> {
                    buildSummaryTextBadge(it, R.string.analog, badgeBackgroundColorRes)
                }

                ProductBadgeType.bundle -> {
                    buildSummaryTextBadge(it, R.string.bundle, badgeBackgroundColorRes)
                }
                ProductBadgeType.adv -> {
                    // The advertising mark type depends only on the product's warning text and
                    // isAdv flag, not on the badge itself.
                    val warning = data.warning
                    var type: AdvMarkType? =
                        if (data.isAdv) {
                            // BAD needs both the mark phrase and the negation phrase somewhere in
                            // the warning. Otherwise DRUG needs the contraindication phrase. When
                            // isAdv is false the type is null whatever the text says.
                            if (badMarkPattern.matcher(warning).find() &&
                                negationPattern.matcher(warning).find()
                            ) {
                                AdvMarkType.BAD
                            } else if (drugMarkPattern.matcher(warning).find()) {
                                AdvMarkType.DRUG
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    // A null description gives 0. The split below runs only when the marker starts
                    // after position 0, because indexOf returns -1 when the marker is absent.
                    val isCheckNumberFound = description?.indexOf("erid:") ?: 0
                    var erid = ""
                    var description: String? = description
                    if (isCheckNumberFound > 0) {
                        // Example: for "Advertiser X, erid:abc123" the marker is at 14, so erid
                        // becomes "abc123" and the name becomes "Advertiser X  ", with the comma
                        // turned into a space and nothing trimmed.
                        erid = description?.substring(isCheckNumberFound).orEmpty()
                            .replace("erid:", "").trim()
                        description = description?.substring(0, isCheckNumberFound)
                            ?.replace(',', ' ')
                    }
                    Badge.AdvBadge(
                        advType = type,
                        advInfo = AdvInfo(
                            name = description,
                            erId = erid,
                        )
                    )
                }
                else -> {
                    // For types not listed above, an image source takes priority. A text badge
                    // needs both a title and a color; with neither, the badge is dropped.
                    if (!src.isNullOrEmpty()) {
                        Badge.ImageBadge(
                            image = src,
                            description = description,
                        )
                    } else if (!title.isNullOrEmpty() && !color.isNullOrEmpty()) {
                        Badge.TextBadge(
                            title = title,
                            background = color,
                            description = description,
                            titleRes = null,
                            backgroundRes = null,
                        )
                    } else {
                        null
                    }
                }
            }
        }
    }.orEmpty())
        .take(3)
}

/**
 * Walks the cart product's badges in order and collects every one it recognizes, then returns only
 * the first three. Compared with the summary mapping, it adds stopSale and leaves out analog, adv
 * and the remaining types.
 */
internal fun buildCartBadges(data: CartData): List<Badge> {
    val backgroundColorRes = R.color.blue
    val list = mutableListOf<Badge>()
    with(data.product) {
        badges?.forEach {
            val type = it.type
            val color = it.color
            val title = it.title
            val description = it.description
            val src = it.src
            when (type) {
                ProductBadgeType.bundle -> {
                    list.add(buildCartTextBadge(it, R.string.bundle, R.color.violet))
                }
                ProductBadgeType.discount -> {
                    list.add(buildCartTextBadge(it, R.string.discount, backgroundColorRes))
                }
                ProductBadgeType.expirationDate -> {
                    list.add(buildCartTextBadge(it, R.string.expiration_date, backgroundColorRes))
                }
                ProductBadgeType.prepaidOnly -> {
                    list.add(
                        buildCartTextBadge(
                            it,
                            R.string.recipt_basket,
                            R.color.purple,
                        )
                    )
                }
                ProductBadgeType.stopSale -> {
                    list.add(
                        buildCartTextBadge(
                            it, R.string.product_out_of_stock, R.color.red
                        )
                    )
                }
                // Only the UNKNOWN__ type falls back to the server-provided image or text; any
                // other unlisted type adds nothing.
                ProductBadgeType.UNKNOWN__ -> {
                    if (!src.isNullOrEmpty()) {
                        list.add(Badge.ImageBadge(src, description))
                    } else if (!title.isNullOrEmpty() && !color.isNullOrEmpty()) {
                        list.add(Badge.TextBadge(title, color, description, null, null))
                    }
                }
                else -> Unit
            }
        }
    }
    return list.take(3)
}

/**
 * Carries both the resource ids and the server's title and color on one TextBadge, leaving the
 * choice between them to whoever renders it.
 */
private fun buildCartTextBadge(data: CartData.Badge, titleRes: Int?, backgroundColorRes: Int?): Badge.TextBadge {
    val description = data.description
    val title = data.title
    val color = data.color
    val titleRes = titleRes

    return Badge.TextBadge(
        titleRes = titleRes,
        title = title,
        description = description,
        backgroundRes = backgroundColorRes,
        background = color
    )
}

/**
 * Same combination as buildCartTextBadge, but it reads the fields through the summary badge's
 * nested fragment.
 */
private fun buildSummaryTextBadge(data: ProductSummaryFragment.Badge, titleRes: Int?, backgroundColorRes: Int?): Badge.TextBadge {
    val description = data.badgeProductFragment.description
    val title = data.badgeProductFragment.title
    val color = data.badgeProductFragment.color
    val titleRes = titleRes
    return Badge.TextBadge(
        titleRes = titleRes,
        title = title,
        description = description,
        backgroundRes = backgroundColorRes,
        background = color
    )
}

/**
 * Later matches overwrite earlier ones, so the title of the last onlyPickup or onlyCourier badge
 * wins. The result is null when there is no such badge or the badges list is null.
 */
internal fun findPickupBadgeText(data: CartData): String? {
    var pickupBadgeText: String? = null
    data.product.badges?.forEach {
        when (it.type) {
            ProductBadgeType.onlyPickup,
            ProductBadgeType.onlyCourier -> {
                pickupBadgeText = it.title
            }
            else -> Unit
        }
    }
    return pickupBadgeText
}

/**
 * Built prices are always enabled; only whether the price is selected comes from the caller.
 */
internal fun toPriceGoodInSearch(data: ProductSummaryFragment.Price, selected: Boolean): PriceGoodInSearch {
    // priceTypeID.toInt() throws on a non-numeric id. In toGoodInSearch that exception is caught
    // and turns the whole prices list into null. countBasket always starts at 0.
    return PriceGoodInSearch(
        isEnabled = true,
        isChecked = selected,
        priceTypeId = data.priceTypeID.toInt(),
        price = data.price,
        priceOld = data.priceOld,
        discounts = data.discount,
        quantity = data.maxQuantity,
        dateExpired = data.dateExpired,
        isExpiring = data.isExpirating,
        countBasket = 0,
    )
}

/**
 * Keeps the order of the items. The adress flag is left at its default of false, so the
 * expiring-only first branch of toGoodInSearch is never taken for these items.
 */
internal fun Data.toResultProducts(
    showWarehouse: Boolean = false,
    hasActualPrice: Boolean = false,
) = ResultProductsData(
    totalCount = total,
    items = items.map {
        it.productSummaryFragment.toGoodInSearch(
            showWarehouse = showWarehouse,
            hasActualPrice = hasActualPrice,
        )
    },
)

/**
 * Copies the summary fields into GoodInSearch and works out which price options to show, and which
 * of them is preselected, from showWarehouse, hasActualPrice and adress.
 */
internal fun ProductSummaryFragment.toGoodInSearch(
    showWarehouse: Boolean = false,
    hasActualPrice: Boolean = false,
    adress: Boolean = false,
): GoodInSearch {
    val priceIdString = priceTypeID
    // Non-numeric ids become null here, while the toInt calls in the price options throw and are
    // caught below.
    val productPriceId = priceIdString.toIntOrNull()
    val isAddress = pickupDate.length > 0 // адрес
    val isDelivery = deliveryDate.length > 0 // доставка
    // an expiring price with a positive value may be offered instead of or next to the regular price
    val availablePrice = try {
        // Picks the first price that is marked expiring and has a positive value.
        val expirattingPriceTypeId = prices?.firstOrNull { it.isExpirating && it.price > 0.0 }
        // Without an actual price, and with adress set, only the expiring price is offered, and it
        // is selected.
        if (!hasActualPrice && expirattingPriceTypeId != null && adress) {
            listOf(toPriceGoodInSearch(expirattingPriceTypeId, true))
        } else if (hasActualPrice && expirattingPriceTypeId != null) {
            // Both prices are offered only when the regular price is positive and the product can
            // be booked or ordered.
            if (price > 0.0 && (availableForBooking || availableForOrder)) {
                // When the expiring price has the product's own price type, it is offered alone.
                if (expirattingPriceTypeId.priceTypeID == priceIdString) {
                    listOf(toPriceGoodInSearch(expirattingPriceTypeId, true))
                } else {
                    // Exactly one of the two options is checked. With maxQuantity 0 the regular
                    // price is disabled and the expiring one is checked. With 5 units, the regular
                    // price is checked unless showWarehouse is true, in which case the expiring
                    // one is checked.
                    val countExist = maxQuantity > 0
                    listOf(
                        PriceGoodInSearch(
                            isEnabled = countExist,
                            isChecked = !showWarehouse && countExist,
                            priceTypeId = priceIdString.toInt(),
                            price = price,
                            priceOld = priceOld,
                            discounts = discount,
                            quantity = maxQuantity,
                            dateExpired = expirationDate,
                            isExpiring = false,
                            countBasket = 0,
                        ),
                        toPriceGoodInSearch(expirattingPriceTypeId, showWarehouse || !countExist),
                    )
                }
            } else {
                // A regular price that is not usable falls back to the expiring price alone.
                listOf(toPriceGoodInSearch(expirattingPriceTypeId, true))
            }
        } else {
            // Used when there is no positive expiring price, or when hasActualPrice is false and
            // adress is false: the single regular price is enabled and checked.
            listOf(
                PriceGoodInSearch(
                    isEnabled = true,
                    isChecked = true,
                    priceTypeId = priceIdString.toInt(),
                    price = price,
                    priceOld = priceOld,
                    discounts = discount,
                    quantity = maxQuantity,
                    dateExpired = expirationDate,
                    isExpiring = false,
                    countBasket = 0,
                )
            )
        }
    } catch (e: Exception) {
        // Any failure, such as a non-numeric price type id, leaves prices null, but the rest of
        // the GoodInSearch is still built.
        null
    }

    // needPrefix is taken from the price entry whose type matches the product's own, and is null
    // when there is none. badges is capped at three by buildSummaryBadges.
    return GoodInSearch(
        name = name,
        mnn = mnn,
        image = image,
        xmlId = id,
        price = price,
        quantity = maxQuantity,
        priceTypeId = productPriceId,
        discounts = discount,
        lastPrice = lastPrice,
        made = producer,
        rating = rating?.toString(),
        priceOld = priceOld,
        hasOnlyBookingPrices = hasOnlyBookingPrices,
        needPrefix = prices?.find { it.priceTypeID == priceIdString }?.hasPrefix,
        reviewCount = reviewsCount,
        favorite = isFavorite,
        courierMinDate = deliveryDate,
        pickupMinDate = pickupDate,
        isAvailableBooking = availableForBooking,
        isAvailableCourier = isDelivery,
        isAvailablePickup = isAddress,
        dateExpired = expirationDate,
        categoryNameNew = category.path,
        newCode = alias,
        isBundle = isBundle,
        bundleItems = bundleItemsSimple?.map {
            // Only quantity, short name and id of each bundle item are kept; bundleItems stays
            // null when the source list is null.
            ShotBundleItemInfo(quantity = it.quantity, shortName = it.shortName, xmlId = it.id)
        },
        prices = availablePrice,
        url = url,
        badges = buildSummaryBadges(this@toGoodInSearch),
    )
}

/**
 * The access token fills both token and accessToken, and role is always null. userId uses toInt,
 * so a non-numeric profile id throws to the caller.
 */
internal fun SessionFragment.toAuthData(): AuthData {
    val userProfile = profile.sessionUserProfile
    return AuthData(
        token = token.accessToken,
        userName = userProfile.name,
        userId = userProfile.id.toInt(),
        email = userProfile.email,
        phone = userProfile.phone,
        role = null,
        refreshToken = token.refreshToken,
        accessToken = token.accessToken,
        isEmployeeModeEnable = userProfile.isEmployeeModeEnable,
    )
}

internal fun FiltersProductsQuery.Data.toFilterProductData(
    word: String,
    typeSearchFilter: TypeSearchFilter,
): FilterProductData {
    // Only the fragment is passed on; the search word and filter type go through unchanged.
    return buildFilterProductData(
        data = this.filtersConfig.filterConfigFragment,
        word = word,
        typeSearchFilter = typeSearchFilter,
    )
}
