/*
 * Marker interface for the picture viewer's router; it declares no members.
 */
package ru.dratevik.app.catalog.productdetails.dialog.pickurefull

interface PictureFullViewModelRouter
