/*
 * Empty marker interface for address events, implemented by AddressEventBase.
 */
package ru.dratevik.app.purchase.address.edit.old.event

interface AddressEvent
