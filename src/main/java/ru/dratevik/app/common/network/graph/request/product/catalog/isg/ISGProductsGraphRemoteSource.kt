package ru.dratevik.app.common.network.graph.request.product.catalog.isg

/**
 * Marker interface with no members. ISGProductsGraphRemoteSourceBase implements it.
 */
interface ISGProductsGraphRemoteSource
