/*
 * Marker type for banner sources, implemented by the remote source.
 */
package ru.dratevik.app.common.interactor.promobanner

interface BannerTripwireDataSource
