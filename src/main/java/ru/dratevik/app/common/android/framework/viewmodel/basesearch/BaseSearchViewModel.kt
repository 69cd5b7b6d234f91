/*
 * Base view model for search screens that takes typed queries, chosen results and voice results.
 * When searchFragment is set, a typed query or chosen result goes to it; when it is null, the text
 * is posted to searchText and emitted on sharedSearchFlow. Voice results take a different path
 * that can reset searchFragment. reportSearchUsed sends analytics tagged with the current source.
 */
package ru.dratevik.app.common.android.framework.viewmodel.basesearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow



import ru.dratevik.app.common.android.framework.activivty.BaseSearchActivity
import ru.dratevik.app.common.android.framework.fragment.CentralSearchListener
import ru.dratevik.app.common.android.framework.fragment.basefragment.BaseFragment
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.productsearch.separatesearch.SeparateSearchFragment

abstract class BaseSearchViewModel(
  val appMetricaHelper: AppMetricaHelper,
  val mUserSettingsHelper: IUserSettingsHelper
) : BaseViewModel() {

  var searchOpener: BaseSearchActivity.SearchOpener? = null

  /**
   * When this is set, it must implement CentralSearchListener, or the casts in actionClick and
   * openSearchResult throw.
   */
  var searchFragment: BaseFragment? = null

  /**
   * Sent as the "source" parameter by reportSearchUsed, and stays empty until a caller sets it.
   */
  var source: String = ""

  var query = ""

  /**
   * With no replay or buffer, a value emitted while nothing collects is lost, and emit suspends
   * until every collector has taken it.
   */
  private val searchFlow = MutableSharedFlow<String>()
  val sharedSearchFlow = searchFlow.asSharedFlow()

  private val mutableSearchText = MutableLiveData<String>()
  val searchText: LiveData<String>
    get() = mutableSearchText

  val mutableResult = MutableLiveData<String>()
  val result: LiveData<String>
    get() = mutableResult

  fun actionClick(text: String) {
    launch({ true }) {
      // Blank input such as "   " returns here with no effect at all.
      if (text.isEmpty() || text.trim().isEmpty()) return@launch

      val fragment = searchFragment

      if (fragment != null) {
        (fragment as CentralSearchListener).onQuerySubmitted(text)
      } else {
        setSearchText(text)
        searchFlow.emit(text)
      }
    }
  }

    fun openSearchResult(
        result: String
    ) {
      launch({ true }) {
        // Same blank check and routing as actionClick.
        if (result.isEmpty() || result.trim().isEmpty()) return@launch

        val fragment = searchFragment

        if (fragment !== null) {
          (fragment as CentralSearchListener).onQuerySubmitted(result)
        } else {
          setSearchText(result)
          searchFlow.emit(result)
        }
      }
    }

    fun openVoiceInputResult(
        result: java.util.ArrayList<String>?,
        clearVoiceResult: (String) -> Unit
    ) {
      launch({ true }) {
        // A null or empty list does nothing, and only the first recognition candidate is used.
        if (!result.isNullOrEmpty()) {
          val firstResult = result[0]
          searchFragment.let { fragment ->
            if (fragment == null || fragment is SeparateSearchFragment) {
              searchFragment = null
              clearVoiceResult.invoke("")
              searchFlow.emit(firstResult)
            } else {
              setSearchText(firstResult)
            }
          }
        }
      }
    }

    fun reportSearchUsed(searchType: String) {
        // Sends "use_search" with the given search_type and the source held at call time.
        appMetricaHelper.reportEventWithParams(
            "use_search",
            hashMapOf(
                "search_type" to searchType,
                "source" to source
            )
        )
    }

    fun setSearchText(word: String) {
        // postValue allows calls off the main thread, but if several posts come before the main
        // thread runs, only the last one is delivered.
        mutableSearchText.postValue(word)
    }
}
