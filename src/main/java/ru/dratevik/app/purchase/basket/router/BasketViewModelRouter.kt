/*
 * Declares an empty router type with no members for basket routing.
 */
package ru.dratevik.app.purchase.basket.router

interface BasketViewModelRouter
