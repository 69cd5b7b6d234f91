/*
 * Memberless marker; the interactor casts it to PersonalProductsAnalyticsImpl for reporting.
 */
package ru.dratevik.app.favorit.personalproducts.interactor

interface PersonalProductsAnalytics
