package ru.dratevik.app.home

import kotlinx.coroutines.flow.update
import ru.dratevik.app.common.model.mapper.BannerMapper.fromAdvertisement
import ru.dratevik.app.productsearch.productlist.adapter.featuring.FeaturingBlock
import ru.dratevik.app.productsearch.productlist.adapter.featuring.FeaturingItem

internal suspend fun HomeViewModel.loadFeaturing() {
    val featuring = getFeaturing.getMainFeaturingBlock()

    val mainBanner = featuring.featuringBanner
    val shortFeaturing = featuring.featuringProducts

    // The block needs both a banner and at least one product; otherwise it is hidden.
    val featuringBlock = if (mainBanner != null && shortFeaturing.isNotEmpty()) {

        val sliderData = mainBanner.fromAdvertisement(
            ::addToBasket,
            ::openProductDetails
        )

        // Inside sliderList, the lambda parameter featuring shadows the outer value and refers to
        // each product card.
        FeaturingBlock.Data(
            sliderData = sliderData,
            featuringBannerTitle = featuring.featuringBannerTitle,
            sliderList = shortFeaturing.map { featuring ->
                FeaturingItem(
                    product = featuring.toShortProductInfo(),
                    advInfo = featuring.getAdvInfo()?.toAdvertiserInfoForDialog(featuring.url),
                    productCard = featuring,
                    onFeaturingBannerProductDetailsClick = ::openProductDetails,
                    addToBasket = ::addToBasket,
                    basketAdd = ::incrementProduct,
                    basketRemove = ::decrementProduct,
                    closeBottomSheet = singleHandler::postValue,
                    onPharmacyClick = ::onPharmacyClick
                )
            },
            closeBanner = ::closeBanner,
            featuringProductsLogging = ::featuringProductsLogging
        )
    } else {
        FeaturingBlock.Hide.instance
    }

    // Replaces every FeaturingBlock item in place; if the list has none, nothing is added.
    homeItemsState.update { list ->
        list.map { if (it is FeaturingBlock) featuringBlock else it }
    }
}
