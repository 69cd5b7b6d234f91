/*
 * Marker type for routing out of the category opening flow.
 */
package ru.dratevik.app.home.interactor.catalogopen

interface CategoryOpenScreenRouter
