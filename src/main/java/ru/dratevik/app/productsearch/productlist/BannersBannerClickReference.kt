/*
 * Function object that passes the banner string it receives to the view model's onBannerClick2.
 */
package ru.dratevik.app.productsearch.productlist

/* synthetic */ class BannersBannerClickReference(
    receiver: SearchViewModel
) : (String) -> Unit {
    private val receiver: SearchViewModel = receiver

    override fun invoke(p1: String) {
        receiver.onBannerClick2(p1)
    }
}
