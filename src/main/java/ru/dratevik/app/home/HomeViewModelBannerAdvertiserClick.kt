/*
 * Exposes onAdvertiserClick as a banner handler taking nullable advertiser info and a nullable
 * string.
 */
package ru.dratevik.app.home

import ru.dratevik.app.productsearch.productlist.interactor.common.datasource.module.AdvertiserInfo

private inline fun HomeViewModel.BannerData(): (AdvertiserInfo?, String?) -> Unit = ::onAdvertiserClick
