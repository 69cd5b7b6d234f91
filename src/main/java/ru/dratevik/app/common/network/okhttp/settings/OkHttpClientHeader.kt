package ru.dratevik.app.common.network.okhttp.settings

/**
 * Интерфейс-маркер для помощника, собирающего из различных источников набор заголовков для запросов
 */
interface OkHttpClientHeader
