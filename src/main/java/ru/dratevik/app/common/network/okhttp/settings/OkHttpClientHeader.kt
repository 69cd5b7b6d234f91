package ru.dratevik.app.common.network.okhttp.settings

import java.util.LinkedHashMap

/**
 * Интерфейс-маркер для помощника, собирающего из различных источников набор заголовков для запросов
 */
interface OkHttpClientHeader {
    fun getHeaders(): LinkedHashMap<String, String>
}
