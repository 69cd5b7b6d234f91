/*
 * A member-less marker that forms a separate subtype of ProductActionClickListener.
 */
package ru.dratevik.app.purchase.firststep.old.adapter.holder

interface ProductISGActionClickListener: ProductActionClickListener
