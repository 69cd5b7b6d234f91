package ru.dratevik.app.common.network.okhttp.net

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit интерфейс для api методов, возвращающих ответ в виде строки.
 */
interface ScalarApiMethods {
    /**
     * Получение результатов поиска аптек
     * [json] - тело сырого JSON-запроса
     */
    @POST("/api/v2/getSearchPharmacyResult/")
    fun searchPharmacyResult(@Body json: String) : Call<String>
}
