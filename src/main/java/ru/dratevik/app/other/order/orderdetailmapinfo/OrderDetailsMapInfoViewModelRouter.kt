/*
 * Marker type for this screen's router, declaring no members of its own.
 */
package ru.dratevik.app.other.order.orderdetailmapinfo

interface OrderDetailsMapInfoViewModelRouter
