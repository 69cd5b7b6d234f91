/*
 * Declares a member-less marker type that the interactor downcasts to reach the analytics helper.
 */
package ru.dratevik.app.common.interactor.adversment

interface GoodsOfDayLabelClickAnalyticsEventSender
