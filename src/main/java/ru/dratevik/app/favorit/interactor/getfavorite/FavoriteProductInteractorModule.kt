/*
 * Declares a class with no members, constructor parameters or state.
 */
package ru.dratevik.app.favorit.interactor.getfavorite

class FavoriteProductInteractorModule
