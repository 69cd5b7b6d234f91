/*
 * Marker type for the action that opens a category screen.
 */
package ru.dratevik.app.home.interactor.catalogopen

interface OpenCategoryScreen
