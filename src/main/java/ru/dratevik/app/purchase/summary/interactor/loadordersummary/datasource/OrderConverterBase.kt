/*
 * Declares an empty class with no members, state or behaviour.
 */
package ru.dratevik.app.purchase.summary.interactor.loadordersummary.datasource

class OrderConverterBase
