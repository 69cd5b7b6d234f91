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
        val id = product.xmlId ?: ""
        val name = product.name ?: ""
        val bundleItems =  product.bundleItems?.map {
            ShotBundleItemInfo(
                quantity = it.quantity,
                shortName = it.shortName,
                xmlId = it.xmlId
            )
        }
        val priceTypeId = product.priceTypeId
        val priceList = let {
            // A product whose own price type is 14 gets no price list at all.
            if (priceTypeId != null && priceTypeId == "14".toInt()) null
            else {
                val list = mutableListOf<PriceGoodInSearch>()
                // If building the base entry throws, the list goes on without it.
                try {
                    list.add(
                        PriceGoodInSearch(
                            quantity = (product.maxQuantity ?: 0) > 0,
                            isBusinessPrice = true,
                            type = product.priceTypeId ?: 1,
                            _price = product.price,
                            _priceBeforeDiscount = product.priceOld,
                            text = null,
                            maxQuantity = product.maxQuantity,
                            expireDate = product.dateExpired,
                            isNoPrescription = false,
                            business = 0,
                        )
                    )
                } catch (e: Exception) {
                }
                try {
                    product.run {
                        // Type-14 data is read from maps keyed by the string "14". A missing key
                        // counts as a price of 0.0 and a quantity of 0.
                        val price = prices?.get("14") ?: 0.0
                        val maxQuantity = quantities?.get("14") ?: 0
                        val expireDate = expireDates?.get("14")
                        val curPrice = product.price ?: 0.0
                        // The type-14 offer is added only if it is positive, cheaper than the
                        // current price and in stock. Example: price 120.0, prices["14"] = 99.5,
                        // quantities["14"] = 3 adds it.
                        if (price > 0.0 && price < curPrice && maxQuantity > 0) {
                            list.add(
                                PriceGoodInSearch(
                                    quantity = true,
                                    isBusinessPrice = false,
                                    type = "14".toInt(),
                                    _price = price,
                                    _priceBeforeDiscount = null,
                                    text = null,
                                    maxQuantity = maxQuantity,
                                    expireDate = expireDate,
                                    isNoPrescription = true,
                                    business = 0,
                                )
                            )
                            // priceList is the list only when the type-14 offer qualifies.
                            // Otherwise it is null, even if the base entry was added.
                            list
                        } else null
                    }
                } catch (ex: Exception) {
                    null
                }
            }
        }
        // Badges keep this order: prescription first, then the nameplate, then the advertising
        // badge.
        val badges = mutableListOf<Badge>()
        if (product.recipe == 1 || product.recipe403 == 1) {
            badges.add(
                Badge.TextBadge(
                    text = R.string.recipt_basket,
                    color = R.color.purple
                )
            )
        }
        // Only the first nameplate is shown.
        val galveNorNameplates = product.galvenorNameplates?.firstOrNull()
        galveNorNameplates?.run {
            //если есть какая-то иконка с бэка - она приоритетна перед текстом
            if (source.isNullOrEmpty()) {
                badges.add(
                    Badge.TextBadge(
                        text = innerText,
                        color = color,
                        innerText = description
                    )
                )
            } else {
                badges.add(
                    Badge.ImageBadge(
                        source = source,
                        innerText = description
                    )
                )
            }
        }
        product.advertiserInfo?.let {
            it.name?.let { advName ->
                if (advName.isNotEmpty()) {
                    val advMarkType = product.advMarkType
                    // An unknown mark type still adds the advertising badge, with a null type.
                    val advTypeMark = when (advMarkType) {
                        "bud" -> AdvMarkType.BAD
                        "drug" -> AdvMarkType.DRUG
                        else -> null
                    }
                    val advInfo = AdvInfo(it.name, it.erid)
                    badges.add(Badge.AdvBadge(advTypeMark, advInfo))
                }
            }
        }
        // Example: newCode 12345 gives "p_12345".
        val testId = "p_${product.newCode}"
        return GoodInSearch(
            name = name,
            mnn = product.mnn,
            imgUrl = product.pictureSrc,
            _id = id,
            _price = product.price,
            docQtyWhole = product.maxQuantity,
            priceTypeID = product.priceTypeId,
            priceTypeCustom = null,
            isZCAPriceType = null,
            made = product.made,
            rating = product.outerRating,
            _oldPrice = product.priceOld,
            hasOnlyBookingPrices = product.hasOnlyBookingPrices,
            needPrefix = product.needPrefix,
            reviewCount = product.reviewsCnt,
            courierMinDay = product.courierMinDate,
            pickupMinDay = product.pickupMinDate,
            availableDelivery = product.isAvailableBooking,
            availableCourier = product.isAvailableCourier,
            availablePickup = product.isAvailablePickup,
            dateExpired = product.dateExpired,
            categoryName = product.categoryNameNew,
            newCode = product.newCode,
            isBundle = product.isBundle,
            bundleItems = bundleItems,
            priceList = priceList,
            badges = badges,
            testId = testId
        )
    }
}
