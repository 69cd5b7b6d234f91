package ru.dratevik.app.favorit.personalproducts

/**
 * Empty interface: it declares no members for implementers.
 */
interface PersonalProductsViewModelRouter
