/*
 * Marker interface with no members for the selected-product remote source.
 */
package ru.dratevik.app.common.interactor.selectedproduct.getselectedproduct

interface SelectedProductRemoteSource
