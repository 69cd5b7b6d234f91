/*
 * Empty marker interface; BaseFilterViewModel casts it to BaseFilterRouterBase for navigation.
 */
package ru.dratevik.app.common.android.framework.viewmodel.filterProduct

interface BaseFilterRouter
