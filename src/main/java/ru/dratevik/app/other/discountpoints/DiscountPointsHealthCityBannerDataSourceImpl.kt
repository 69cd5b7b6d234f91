/*
 * Implements DiscountPointsHealthCityBannerDataSource by holding a SharedPreferencesFacade as a
 * public property, and adds no methods of its own.
 */
package ru.dratevik.app.other.discountpoints

import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacade

class DiscountPointsHealthCityBannerDataSourceImpl(
    val sharedPreferences: SharedPreferencesFacade
) : DiscountPointsHealthCityBannerDataSource {
}
