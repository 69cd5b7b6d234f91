package ru.dratevik.app.common.network.graph.request.product.analogs

/**
 * AnalogsProducts GRAPH source
 *
 */
interface AnalogsGraphRemoteSource
