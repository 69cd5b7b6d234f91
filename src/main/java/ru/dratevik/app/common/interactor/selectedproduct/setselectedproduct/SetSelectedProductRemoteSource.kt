/*
 * Empty type under which SetSelectedProductBase receives its pick-product remote source.
 */
package ru.dratevik.app.common.interactor.selectedproduct.setselectedproduct

interface SetSelectedProductRemoteSource
