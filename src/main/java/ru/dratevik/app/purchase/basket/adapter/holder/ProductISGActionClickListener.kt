/*
 * Marker subtype of ProductActionClickListener with no added members.
 */
package ru.dratevik.app.purchase.basket.adapter.holder

interface ProductISGActionClickListener : ProductActionClickListener
