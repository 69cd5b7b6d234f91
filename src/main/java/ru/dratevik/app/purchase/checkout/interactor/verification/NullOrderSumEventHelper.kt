/*
 * Implements the empty INullOrderSumEventHelper contract and adds no members of its own.
 */
package ru.dratevik.app.purchase.checkout.interactor.verification

class NullOrderSumEventHelper : INullOrderSumEventHelper
