/*
 * Empty interface with no members; implementations supply all of its behaviour.
 */
package ru.dratevik.app.other.order.myorders

interface MyOrdersViewModelEvent
