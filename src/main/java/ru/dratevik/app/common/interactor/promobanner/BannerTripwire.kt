/*
 * Outcomes of a banner lookup, as produced by the remote source and cached by the use case.
 */
package ru.dratevik.app.common.interactor.promobanner

sealed interface BannerTripwire {
    data class Result(
        val url: String,
        val dateEnd: String,
        val text: String,
        val backgroundColor: String,
        val textColor: String
    ) : BannerTripwire

    data object Empty : BannerTripwire

    /**
     * The cache fetches again while it holds this.
     */
    data object NoActual : BannerTripwire
}
