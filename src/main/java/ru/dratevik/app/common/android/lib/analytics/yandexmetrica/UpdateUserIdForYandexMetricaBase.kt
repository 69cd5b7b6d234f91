/*
 * Implements UpdateUserIdForYandexMetrica without adding any members or behaviour.
 */
package ru.dratevik.app.common.android.lib.analytics.yandexmetrica

class UpdateUserIdForYandexMetricaBase : UpdateUserIdForYandexMetrica
