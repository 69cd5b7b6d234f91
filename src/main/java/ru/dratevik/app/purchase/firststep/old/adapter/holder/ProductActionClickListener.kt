/*
 * A marker type with no members; implementers share it only as a type.
 */
package ru.dratevik.app.purchase.firststep.old.adapter.holder

interface ProductActionClickListener
