/*
 * Holds one displayable banner together with its click callbacks. A banner click passes the plain
 * deep link to its callback. An advertiser click passes the name, the erID and a deep link
 * carrying the erid parameter. Equality and hashing use only bannerLink, deepLink, advName and
 * erID, so instances that differ only in the resized link or the callbacks compare equal.
 */
package ru.dratevik.app.common.interactor.banner.model

import ru.dratevik.app.productsearch.productlist.interactor.common.datasource.module.AdvertiserInfo

data class BannerData (
    val bannerLink: String,
    val bannerLinkResized: String,
    val deepLink: String,
    val advName: String,
    val erID: String,
    val onBannerClick: (String) -> Unit,
    val onAdvClick: (AdvertiserInfo, deepLinkWithErid: String) -> Unit
) {

    /**
     * For example, deepLink shop/p with erID e1 becomes shop/p?erid=e1. The link is left unchanged
     * when erID is empty or already appears in it.
     */
    val deepLinkWithErid = if(deepLink.contains(erID) || erID.isEmpty()) deepLink else "$deepLink?erid=$erID"

    fun invokeBannerClick() {
        onBannerClick(deepLink)
    }

    fun hasAdvName() = advName.isNotEmpty()
    /**
     * Builds the advertiser info from advName and erID and pairs it with the erid-tagged link.
     */
    fun invokeAdvClick() {
        onAdvClick(
            AdvertiserInfo(advName, erID),
            deepLinkWithErid
        )
    }

    // The resized link and the click handlers do not take part in equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BannerData

        if (bannerLink != other.bannerLink) return false
        if (deepLink != other.deepLink) return false
        if (advName != other.advName) return false
        if (erID != other.erID) return false

        return true
    }

    /**
     * Combines the same four fields that equals compares, so equal instances get equal hashes.
     */
    override fun hashCode(): Int {
        var result = bannerLink.hashCode()
        result = 31 * result + deepLink.hashCode()
        result = 31 * result + advName.hashCode()
        result = 31 * result + erID.hashCode()
        return result
    }
}
