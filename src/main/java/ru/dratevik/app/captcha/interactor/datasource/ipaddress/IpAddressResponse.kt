/*
 * Gson model of the IP response: the JSON key ip fills the private field that getIp returns.
 */
package ru.dratevik.app.captcha.interactor.datasource.ipaddress

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class IpAddressResponse(
    @SerializedName("ip")
    private var ip: String,
) : Serializable {

    fun getIp() = ip
}
