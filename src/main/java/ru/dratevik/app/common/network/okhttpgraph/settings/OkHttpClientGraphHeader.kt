package ru.dratevik.app.common.network.okhttpgraph.settings

/**
 * Declares no members; OkHttpClientGraphHeaderBase supplies buildHeaders.
 */
interface OkHttpClientGraphHeader {

}
