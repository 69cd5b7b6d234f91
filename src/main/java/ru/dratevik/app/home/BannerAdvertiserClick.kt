/*
 * Passes a banner tap, with its optional advertiser info and URL, to the view model's
 * onAdvertiserClick handler.
 */
package ru.dratevik.app.home

import ru.dratevik.app.productsearch.productlist.interactor.common.datasource.module.AdvertiserInfo

/**
 * Обрабатывает нажатия на баннер
 * */
fun HomeViewModel.bannerAdvertiserClick(advertiserInfo: AdvertiserInfo?, urlBanner: String?) {
    onAdvertiserClick(advertiserInfo, urlBanner)
}
