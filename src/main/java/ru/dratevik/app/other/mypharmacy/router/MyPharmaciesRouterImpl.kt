/*
 * Implements the memberless router interface with an empty class that holds no state.
 */
package ru.dratevik.app.other.mypharmacy.router

class MyPharmaciesRouterImpl : MyPharmaciesRouter
