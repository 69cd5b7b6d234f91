/*
 * Empty interface; the fragment casts it to the Impl to reach preferences.
 */
package ru.dratevik.app.other.discountpoints

interface DiscountPointsHealthCityBannerDataSource {

}
