/*
 * Extends BaseAdapterData with no members, so skeleton items share type, id and key.
 */
package ru.dratevik.uikit.model

interface BaseSkeleton : BaseAdapterData
