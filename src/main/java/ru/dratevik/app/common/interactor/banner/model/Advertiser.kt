/*
 * Pairs an advertiser's name with its erId.
 */
package ru.dratevik.app.common.interactor.banner.model

data class Advertiser(
    val name: String,
    val erId: String,
)
