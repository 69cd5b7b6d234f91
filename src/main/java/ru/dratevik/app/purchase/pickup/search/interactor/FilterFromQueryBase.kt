/*
 * Implements the empty filter type; the hint interactor casts its filter to this class.
 */
package ru.dratevik.app.purchase.pickup.search.interactor

class FilterFromQueryBase : FilterFromQuery
