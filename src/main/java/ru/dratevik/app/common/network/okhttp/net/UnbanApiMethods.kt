/*
 * Suspending Retrofit calls under /unban/api: checkIp posts an IP-check body and getIp fetches an
 * IpAddressResponse. Both return Response, so HTTP error codes reach the caller instead of
 * throwing.
 */
package ru.dratevik.app.common.network.okhttp.net

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

import ru.dratevik.app.captcha.interactor.datasource.ipaddress.IpAddressResponse
import ru.dratevik.app.captcha.interactor.datasource.ipcheck.model.IpCheckRequestEntity
import ru.dratevik.app.common.network.okhttp.datasource.module.EmptyBaseRemoteEntity

interface UnbanApiMethods {
    @POST("/unban/api/ipcheck")
    suspend fun checkIp(@Body requestEntity: IpCheckRequestEntity) : Response<EmptyBaseRemoteEntity>

    @GET("/unban/api/get-ip")
    suspend fun getIp() : Response<IpAddressResponse>
}
