/*
 * Generic response envelope: Gson fills status, message and the typed data payload from matching
 * JSON keys, each null when absent.
 */
package ru.dratevik.app.common.network.okhttp.datasource.module

import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class BaseResponseEntity<T> : Serializable {

    @SerializedName("status") val status: String? = null
    @SerializedName("message") val message: String? = null
    @SerializedName("data") val data: T? = null
}
