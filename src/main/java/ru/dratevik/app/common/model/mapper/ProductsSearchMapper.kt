/*
 * Converts a search-result Product into the GoodInSearch model. The one method reads the product's
 * getters directly and substitutes empty strings for a missing id or name. It builds an optional
 * price list around price type 14. Badges are collected in a fixed order: prescription, then the
 * first nameplate, then the advertiser mark.
 */
package ru.dratevik.app.common.model.mapper

import ru.dratevik.app.R
import ru.dratevik.app.common.interactor.product.common.module.AdvInfo
import ru.dratevik.app.common.interactor.product.common.module.Badge
import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch
import ru.dratevik.app.common.interactor.product.common.module.PriceGoodInSearch
import ru.dratevik.app.common.interactor.product.common.module.ShotBundleItemInfo
import ru.dratevik.app.common.model.enums.AdvMarkType
import ru.dratevik.app.productsearch.productlist.interactor.common.datasource.module.Product

object ProductsSearchMapper {
    fun toGoodInSearch(product: Product): GoodInSearch {
        val id = product.getXmlId() ?: ""
        val name = product.getName() ?: ""
        // Stays null when the product has no bundle items, rather than becoming an empty list.
        val bundleItems =  product.getBundleItems()?.map {
            ShotBundleItemInfo(
                quantity = it.getQuantity(),
                shortName = it.getShortName(),
                xmlId = it.getXmlId()
            )
        }
        val priceTypeId = product.getPriceTypeId()
        // The result is null when the product's own price type is already 14. Otherwise the list
        // is returned only if the type 14 entry is added. In every other case the base entry built
        // here is dropped and prices is null.
        val priceList = let {
            if (priceTypeId != null && priceTypeId == "14".toInt()) null
            else {
                val list = mutableListOf<PriceGoodInSearch>()
                try {
                    // The base entry is checked by default and is enabled only when the max
                    // quantity is above zero, so a null quantity gives a disabled entry. A missing
                    // price type falls back to 1, and any exception while building this entry is
                    // swallowed.
                    list.add(
                        PriceGoodInSearch(
                            isEnabled = (product.getMaxQuantity() ?: 0) > 0,
                            isChecked = true,
                            priceTypeId = product.getPriceTypeId() ?: 1,
                            price = product.getPrice(),
                            priceOld = product.getPriceOld(),
                            discounts = null,
                            quantity = product.getMaxQuantity(),
                            dateExpired = product.getDateExpired(),
                            isExpiring = false,
                            countBasket = 0,
                        )
                    )
                } catch (e: Exception) {
                }
                try {
                    product.run {
                        // Missing maps or keys give a price of 0.0 and a quantity of 0, and these
                        // fail the check below.
                        val price = getPrices()?.get("14") ?: 0.0
                        val maxQuantity = getQuantities()?.get("14") ?: 0
                        val expireDate = getExpireDates()?.get("14")
                        val curPrice = product.getPrice() ?: 0.0
                        // The type 14 offer must be positive, strictly cheaper than the current
                        // price, and in stock. For example, a price of 500 with an offer of 450
                        // and a quantity of 3 qualifies. An offer of 550 does not, and gives null.
                        if (price > 0.0 && price < curPrice && maxQuantity > 0) {
                            list.add(
                                PriceGoodInSearch(
                                    isEnabled = true,
                                    isChecked = false,
                                    priceTypeId = "14".toInt(),
                                    price = price,
                                    priceOld = null,
                                    discounts = null,
                                    quantity = maxQuantity,
                                    dateExpired = expireDate,
                                    isExpiring = true,
                                    countBasket = 0,
                                )
                            )
                            list
                        } else null
                    }
                } catch (ex: Exception) {
                    // An exception here also makes the whole price list null.
                    null
                }
            }
        }
        val badges = mutableListOf<Badge>()
        // The prescription badge uses resource strings and colours, and is added when either
        // recipe flag equals 1.
        if (product.getRecipe() == 1 || product.getRecipe403() == 1) {
            badges.add(
                Badge.TextBadge(
                    title = null,
                    background = null,
                    description = null,
                    titleRes = R.string.recipt_basket,
                    backgroundRes = R.color.purple
                )
            )
        }
        // Only the first nameplate becomes a badge; the rest are ignored.
        val galveNorNameplates = product.getGalvenorNameplates()?.firstOrNull()
        galveNorNameplates?.run {
            //если есть какая-то иконка с бэка - она приоритетна перед текстом
            if (src.isNullOrEmpty()) {
                badges.add(
                    Badge.TextBadge(
                        title = innerText,
                        background = color,
                        description = desc
                    )
                )
            } else {
                badges.add(
                    Badge.ImageBadge(
                        image = src,
                        description = desc
                    )
                )
            }
        }
        product.getAdvertiserInfo()?.let {
            it.getName()?.let { advName ->
                if (advName.isNotEmpty()) {
                    val advMarkType = product.getAdvMarkType()
                    // An advertiser badge is still added for any other mark value, just with a
                    // null mark type.
                    val advTypeMark = when (advMarkType) {
                        "bud" -> AdvMarkType.BAD
                        "drug" -> AdvMarkType.DRUG
                        else -> null
                    }
                    // The name is non-empty here, having been checked just above; the erid is
                    // passed as returned, possibly null.
                    val advInfo = AdvInfo(it.getName(), it.getErid())
                    badges.add(Badge.AdvBadge(advTypeMark, advInfo))
                }
            }
        }
        return GoodInSearch(
            name = name,
            mnn = product.getMnn(),
            image = product.getPictureSrc(),
            xmlId = id,
            price = product.getPrice(),
            quantity = product.getMaxQuantity(),
            priceTypeId = product.getPriceTypeId(),
            made = product.getMade(),
            rating = product.getRating(),
            priceOld = product.getPriceOld(),
            hasOnlyBookingPrices = product.getHasOnlyBookingPrices(),
            needPrefix = product.getNeedPrefix(),
            reviewCount = product.getReviewsCnt(),
            courierMinDate = product.getCourierMinDate(),
            pickupMinDate = product.getPickupMinDate(),
            isAvailableBooking = product.isAvailableBooking(),
            isAvailableCourier = product.isAvailableCourier(),
            isAvailablePickup = product.isAvailablePickup(),
            dateExpired = product.getDateExpired(),
            categoryNameNew = product.getCategoryNameNew(),
            newCode = product.getNewCode(),
            isBundle = product.isBundle(),
            bundleItems = bundleItems,
            prices = priceList,
            badges = badges,
        )
    }
}
