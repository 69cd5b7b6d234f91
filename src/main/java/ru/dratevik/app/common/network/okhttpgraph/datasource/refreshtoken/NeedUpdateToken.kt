package ru.dratevik.app.common.network.okhttpgraph.datasource.refreshtoken

/**
 * Marker type only; it declares no members to implement.
 */
interface NeedUpdateToken {

}
