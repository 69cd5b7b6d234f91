/*
 * Declares an interface with no members for the order details screen.
 */
package ru.dratevik.app.other.order.orderdetail

interface OrderDetailsViewModelRouter {
}
