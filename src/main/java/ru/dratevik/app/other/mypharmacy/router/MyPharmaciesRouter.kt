/*
 * Declares an interface with no members, so implementing it requires nothing.
 */
package ru.dratevik.app.other.mypharmacy.router

interface MyPharmaciesRouter
