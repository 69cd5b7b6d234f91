/*
 * Models the stories strip on the home list as adapter data: Data carries the list callback and
 * uses the stories layout, and Hide uses an empty layout. Equality of Data ignores the callback,
 * so a new callback alone does not count as changed content.
 */
package ru.dratevik.app.home.adapter.holder

import com.inappstory.sdk.stories.outercallbacks.storieslist.ListCallback
import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

sealed class InAppStoryData : BaseAdapterData {
  /**
   * The id is the simple class name, so Data gets "Data" and Hide gets "Hide".
   */
  final override val id: String = this::class.java.simpleName
  final override val key = id

  data class Data(val callback: ListCallback) : InAppStoryData() {
    override val type = R.layout.item_home_inappstory

    // Equality depends on the layout type only, not on the callback.
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false
      other as Data
      return type == other.type
    }

    /**
     * Returning the layout type keeps hashCode consistent with equals, which compares only the
     * type.
     */
    override fun hashCode(): Int = type
  }

  data object Hide : InAppStoryData() {
    override val type = R.layout.item_layout_empty
  }
}
