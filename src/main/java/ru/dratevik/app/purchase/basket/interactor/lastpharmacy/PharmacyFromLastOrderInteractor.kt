/*
 * Empty marker contract for the interactor that routes from the last-order pharmacy.
 */
package ru.dratevik.app.purchase.basket.interactor.lastpharmacy

interface PharmacyFromLastOrderInteractor
