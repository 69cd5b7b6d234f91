/*
 * Empty interface for my-orders routing; it declares no members.
 */
package ru.dratevik.app.other.order.myorders

interface MyOrdersViewModelRouter
