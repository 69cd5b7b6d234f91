/*
 * Declares UpdateUserIdForYandexMetrica as an interface with no members.
 */
package ru.dratevik.app.common.android.lib.analytics.yandexmetrica

interface UpdateUserIdForYandexMetrica
