package ru.dratevik.app.favorit.dialog;

/**
 * Empty injector contract; the fragment's component is only cast to it.
 */
public interface RemoveFavoriteProductDialogFragment_GeneratedInjector {
}
