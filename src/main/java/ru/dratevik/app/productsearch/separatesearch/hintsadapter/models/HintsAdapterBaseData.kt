/*
 * Marker type for hint-list item models, adding nothing to BaseAdapterData.
 */
package ru.dratevik.app.productsearch.separatesearch.hintsadapter.models

import ru.dratevik.uikit.model.BaseAdapterData

interface HintsAdapterBaseData : BaseAdapterData
