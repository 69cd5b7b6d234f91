/*
 * Holds the OkHttpClientHeader passed to its constructor as a read-only property.
 */
package ru.dratevik.app.common.network.glide

import ru.dratevik.app.common.network.okhttp.settings.OkHttpClientHeader

class UnsafeOkHttpClient(
    val okHttpClientHeader: OkHttpClientHeader,
)
