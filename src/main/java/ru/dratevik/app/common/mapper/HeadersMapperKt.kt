/*
 * Copies header name-value pairs from an Apollo header list or from OkHttp Headers into a new
 * ArrayList of HttpClientHeader, keeping source order and duplicates.
 */
package ru.dratevik.app.common.mapper

import com.apollographql.apollo3.api.http.HttpHeader
import okhttp3.Headers
import ru.dratevik.app.common.exception.HttpClientHeader

fun List<HttpHeader>.toHttpClientHeaders(): ArrayList<HttpClientHeader> =
    ArrayList<HttpClientHeader>(size).also { arrayList->
        this@toHttpClientHeaders.forEach { httpHeader ->
            arrayList.add(HttpClientHeader(httpHeader.name, httpHeader.value))
        }
    }

/**
 * OkHttp Headers iterates as name-value pairs, so a repeated name yields one entry per value.
 */
fun Headers.toHttpClientHeadersFromOkHttp(): ArrayList<HttpClientHeader> = ArrayList<HttpClientHeader>(size).also { arrayList->
    this@toHttpClientHeadersFromOkHttp.forEach { (name, value) ->
        arrayList.add(HttpClientHeader(name, value))
    }
}
