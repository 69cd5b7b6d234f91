/*
 * Common marker type for product action click listeners.
 */
package ru.dratevik.app.purchase.basket.adapter.holder

interface ProductActionClickListener
