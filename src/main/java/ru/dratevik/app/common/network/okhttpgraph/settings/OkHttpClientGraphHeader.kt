package ru.dratevik.app.common.network.okhttpgraph.settings

/**
 * Supplies the headers of each GraphQL request; OkHttpClientGraphHeaderBase builds them.
 */
interface OkHttpClientGraphHeader {
    fun buildHeaders(): LinkedHashMap<String, String>
}
