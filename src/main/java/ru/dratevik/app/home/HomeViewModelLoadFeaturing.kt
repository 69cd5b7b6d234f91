/*
 * Loads the main featuring block and converts it into the home screen's FeaturingBlock item. The
 * banner becomes slider data. Each product becomes a FeaturingItem whose click lambdas forward to
 * HomeViewModel handlers, mostly after converting the product to short product info. The finished
 * block replaces every FeaturingBlock entry in homeItemsState.
 */
package ru.dratevik.app.home

import kotlinx.coroutines.flow.update
import ru.dratevik.app.common.android.framework.viewmodel.product.BaseProductCardViewModel.Companion.getAdvInfo
import ru.dratevik.app.common.android.framework.viewmodel.product.BaseProductCardViewModel.Companion.toAdvertiserInfoForDialog
import ru.dratevik.app.common.android.framework.viewmodel.product.BaseProductCardViewModel.Companion.toShortProductInfo
import ru.dratevik.app.common.model.mapper.BannerMapper.fromAdvertisement
import ru.dratevik.app.productsearch.productlist.adapter.featuring.FeaturingBlock
import ru.dratevik.app.productsearch.productlist.adapter.featuring.FeaturingItem

internal suspend fun HomeViewModel.loadFeaturing() {
    val featuring = getFeaturing.getMainFeaturingBlock()

    val mainBanner = featuring.featuringBanner
    val shortFeaturing = featuring.featuringProducts

    // Both parts are required. A banner with an empty product list, or products without a banner,
    // yields Hide.
    val featuringBlock = if (mainBanner != null && shortFeaturing.isNotEmpty()) {

        val sliderData = fromAdvertisement(
            mainBanner,
            ::openBanner,
            ::onAdvertiserClick
        )

        // Inside items, the lambda parameter featuring shadows the outer value and refers to
        // each product card.
        FeaturingBlock.Data(
            featuringBanner = sliderData,
            featuringBannerTitle = featuring.featuringBannerTitle,
            items = shortFeaturing.map { featuring ->
                FeaturingItem(
                    shortProductInfoForEvent = featuring.toShortProductInfo(),
                    advertiserInfoForDialog = featuring.getAdvInfo()?.let { toAdvertiserInfoForDialog(it, featuring.url) },
                    item = featuring,
                    clickAdvertising = { _, _ ->
                        featuring.getAdvInfo()?.let {
                            // The dialog receives the product's xmlId and advertiser info built
                            // from its url. When getAdvInfo returns null, the click does nothing.
                            showAdvertisingDialog(featuring.xmlId, toAdvertiserInfoForDialog(it, featuring.url))
                        }
                    },
                    onAddBasketClick = { onAddBasketClick(it.toShortProductInfo()) },
                    onOpenItemClick = { onOpenItemClick(it.toShortProductInfo()) },
                    onFavoriteItemClick = { good, _ -> onClickFavorite(good.xmlId) },
                    onDeleteOrUpdateProduct = { good, count, previousCount ->
                        onDeleteOrUpdateProduct(good.toShortProductInfo(), count, previousCount)
                    },
                    featuringEvent = HomeViewModelHandler(this, 4)
                )
            },
            featuringBannerShownMetrics = HomeViewModelHandler(this, 7),
            featuringBannerClickMetrics = HomeViewModelHandler(this, 8)
        )
    } else {
        // Hide also overwrites a block shown by a previous load. An unusable result therefore
        // removes the block instead of keeping stale content.
        FeaturingBlock.Hide
    }

    homeItemsState.update { list ->
        list.map { if (it is FeaturingBlock) featuringBlock else it }
    }
}
