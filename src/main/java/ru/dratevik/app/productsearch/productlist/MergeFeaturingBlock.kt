/*
 * Builds a featuring block from a FeaturingBlockResult and inserts it into the search body list.
 * One FeaturingBlock.Data is created only when a banner is present and at least one featured
 * product exists. Its banner, items and buttons call back into SearchViewModel handlers. The block
 * goes after the only SingleProducts item, or else after the first or second GridProduct.Data. If
 * there is no such anchor, or no block is built, the body list is returned as passed in.
 */
package ru.dratevik.app.productsearch.productlist

import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.gridproduct.GridProduct
import ru.dratevik.app.common.interactor.featuring.FeaturingBlockResult
import ru.dratevik.app.common.model.mapper.BannerMapper
import ru.dratevik.app.productsearch.productlist.adapter.SingleProducts
import ru.dratevik.app.productsearch.productlist.adapter.featuring.FeaturingBlock
import ru.dratevik.app.productsearch.productlist.adapter.featuring.FeaturingItem
import ru.dratevik.uikit.model.BaseAdapterData

fun SearchViewModel.mergeFeaturingBlock(
    body: List<BaseAdapterData>,
    result: FeaturingBlockResult,
): List<BaseAdapterData> {
    // initializes the grid product list helper
    gridProductListHelper.get()
    val featuringBanner = result.featuringBanner
    val featuringBannerTitle = result.featuringBannerTitle
    val featuringProducts = result.featuringProducts
    val featuringResult: List<BaseAdapterData> = if (
        featuringBanner != null && featuringProducts.isNotEmpty()
    ) {
        val bannerData = BannerMapper.fromAdvertisement(
            advertisement = featuringBanner,
            eventHandler = ::handleBannerEvent,
            actionHandler = ::onClickBanner,
        )
        listOf(
            FeaturingBlock.Data(
                banner = bannerData,
                title = featuringBannerTitle,
                products = featuringProducts.map { search ->
                    val advInfo = search.getAdvInfo()
                    // Each featured product becomes one FeaturingItem; advInfo stays null when the
                    // product has no advertising info.
                    FeaturingItem(
                        item = search.toShortProductInfo(null),
                        advInfo = advInfo?.toAdvertiserInfoForDialog(search._url),
                        product = search,
                        onClickAdvertiser = ::onAdvertiserClickProduct,
                        onAddBasketClick = ::addBasket,
                        onOpenItem = ::openProduct,
                        onClickFavorite = ::toggleFavorite,
                        onClickCounter = { p1, p2 -> handleClickCounter(p1, p2) },
                        onAdded = ::notifyPurchaseProduct,
                    )
                },
                onBanner = ::handleBannerEvent,
                onSeeAllClick = ::onSeeAllProductsClick,
            )
        )
    } else {
        emptyList()
    }

    if (featuringResult.isNotEmpty()) {
        // The block is inserted into a copy, so the caller's body list is not modified.
        val mutableBody = body.toMutableList()
        val singleProducts = body.filterIsInstance<SingleProducts>()
        // Exactly one SingleProducts item anchors the block; zero or several fall through to the
        // grid rule.
        if (singleProducts.size == 1) {
            val onePosition = mutableBody.indexOf(singleProducts.first())
            // When the anchor is the last element the block is appended, which puts it in the same
            // place as inserting right after it.
            if (onePosition < mutableBody.lastIndex) {
                mutableBody.addAll(onePosition + 1, featuringResult)
            } else {
                mutableBody.addAll(featuringResult)
            }
        } else {
            val products = mutableBody.filterIsInstance<GridProduct.Data>()


            if (products.isNotEmpty()) {
                if (products.size == 1) {
                    val onePosition = mutableBody.indexOf(products.first())
                    if (onePosition < mutableBody.lastIndex) {
                        mutableBody.addAll(onePosition + 1, featuringResult)
                    } else {
                        mutableBody.addAll(featuringResult)
                    }
                } else {
                    // Anchors on the second grid item: for [Header, a, b, c] twoPosition is 2, so
                    // the block lands at index 3, giving [Header, a, b, block, c]. indexOf matches
                    // by equality, so an equal earlier element would become the anchor.
                    val twoPosition = mutableBody.indexOf(products.take(2).last())
                    if (twoPosition < mutableBody.lastIndex) {
                        mutableBody.addAll(twoPosition + 1, featuringResult)
                    } else {
                        mutableBody.addAll(featuringResult)
                    }
                }
            } else {
                // There is no anchor, so the block is dropped and the body is returned untouched.
                return body
            }
        }
        return mutableBody
    } else {
        return body
    }
}
