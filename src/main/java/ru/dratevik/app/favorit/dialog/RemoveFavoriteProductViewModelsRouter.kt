/*
 * Empty interface that the removal view model takes as its injected router.
 */
package ru.dratevik.app.favorit.dialog

interface RemoveFavoriteProductViewModelsRouter {

}
