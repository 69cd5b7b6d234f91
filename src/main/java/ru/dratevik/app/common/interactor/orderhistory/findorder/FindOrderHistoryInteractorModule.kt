/*
 * Declares an empty class with no members or constructor parameters.
 */
package ru.dratevik.app.common.interactor.orderhistory.findorder

class FindOrderHistoryInteractorModule
