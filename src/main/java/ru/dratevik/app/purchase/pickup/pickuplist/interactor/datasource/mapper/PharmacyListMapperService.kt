/*
 * Declares an empty class that holds no state and no behaviour.
 */
package ru.dratevik.app.purchase.pickup.pickuplist.interactor.datasource.mapper

class PharmacyListMapperService
