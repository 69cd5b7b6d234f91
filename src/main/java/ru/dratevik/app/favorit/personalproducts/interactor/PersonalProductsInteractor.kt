/*
 * Memberless marker implemented by PersonalProductsInteractorImpl; it exposes no methods itself.
 */
package ru.dratevik.app.favorit.personalproducts.interactor

interface PersonalProductsInteractor
