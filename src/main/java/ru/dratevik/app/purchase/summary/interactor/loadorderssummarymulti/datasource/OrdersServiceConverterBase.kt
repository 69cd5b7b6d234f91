/*
 * Declares a class with no members, constructor parameters or behaviour.
 */
package ru.dratevik.app.purchase.summary.interactor.loadorderssummarymulti.datasource

class OrdersServiceConverterBase
