/*
 * Marker type for the notification local source, with no members.
 */
package ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.notification

interface NotificationProductListLocalSource
