/*
 * Declares an empty marker type for the filter that the hint interactor receives.
 */
package ru.dratevik.app.purchase.pickup.search.interactor

interface FilterFromQuery
