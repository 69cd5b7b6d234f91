/*
 * Marker interface that OpenDetailsInteractorBase casts to PresesProductAnalyticsEventSenderBase
 * to get its helper.
 */
package ru.dratevik.app.common.interactor.product.opendetails

interface PresesProductAnalyticsEventSender
