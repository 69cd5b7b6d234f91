/*
 * Memberless interface for add-new-address analytics, implemented by
 * OpenAddNewAddressAnalyticsImpl.
 */
package ru.dratevik.app.purchase.address.list.interactor.newaddress

interface OpenAddNewAddressAnalytics
