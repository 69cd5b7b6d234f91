/*
 * Drives product search in the hosted activity against the stub backend. It uses the activity's
 * search field, the hint screen SeparateSearchFragment and the results screen SearchFragment, and
 * tells which screen is current by the current screen's type. The mic test registers a speech
 * recognizer with Robolectric's package manager and feeds back a recognition result. The sorting
 * test compares the list's ids with the store's own price-sorted search, cut to the pager's count.
 */
package ru.dratevik.app.productsearch

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.speech.RecognizerIntent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.dratevik.app.AppTest
import ru.dratevik.app.R
import ru.dratevik.app.other.tap
import ru.dratevik.app.other.texts
import ru.dratevik.app.other.withText
import ru.dratevik.app.common.android.framework.navigation.search.OpenSearchNavAction
import ru.dratevik.app.productsearch.productlist.SearchFragment
import ru.dratevik.app.productsearch.separatesearch.SeparateSearchFragment

class SearchJobsTest : AppTest() {

    @Test
    fun searchFieldOpensHintsThatFollowTheTypedText() {
        // A tap on the activity's search field (home blocks search: the tap opens the hints).
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // A down then an up at (10, 10) reach the field's touch handling as a tap does, which
            // is what opens the hints from home.
            activity.baseSearchActivityBinding.searchField!!.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10f, 10f, 0))
        assertTrue(awaitUntil { screen is SeparateSearchFragment && screen?.isResumed == true })
        activity.baseSearchActivityBinding.searchField!!.setText("Ибупро")
        assertTrue(awaitUntil { screen?.view.texts().any { "Ибупрофен таблетки" in it } })
        assertTrue(screen is SeparateSearchFragment)
        // the «Часто ищут» row of the typed words runs their search (tapped again while the hints settle)
        assertTrue(awaitUntil { screen is SearchFragment || run { screen?.view?.withText("Ибупро")?.firstOrNull()?.tap(); false } })
        assertTrue(awaitUntil { screen?.view.texts().any { "Ибупрофен таблетки" in it } })
    }

    @Test
    fun theMicPutsTheSpokenWordsInTheSearchField() {
        // a recognizer is installed: the emptied field shows the mic
        val recognizer = ComponentName("com.example.voice", "com.example.voice.Recognize")
        // Adding an activity that answers ACTION_RECOGNIZE_SPEECH in the DEFAULT category makes a
        // recognizer resolvable, which the mic's visibility is expected to follow.
        shadowOf(context.packageManager).addActivityIfNotPresent(recognizer)
        shadowOf(context.packageManager).addIntentFilterForActivity(recognizer,
            IntentFilter(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        activity.baseSearchActivityBinding.searchField!!.setText("")
        val mic = activity.baseSearchActivityBinding.searchVoice!!
        // A positive width means the mic has been laid out, so the tap lands on it.
        assertTrue(awaitUntil { mic.isShown && mic.width > 0 })
        mic.tap()
        // The started-for-result intent is taken from the shadow, and the result carrying
        // EXTRA_RESULTS is delivered back to the activity as if the recognizer answered.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, started?.intent?.action)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("Нурофен")))
        assertTrue(awaitUntil { activity.baseSearchActivityBinding.searchField!!.text.toString() == "Нурофен" })
    }

    @Test
    fun theKeyboardsSearchActionSubmitsTheTypedText() {
        // Opens the hints directly through the view model's opener instead of tapping the field.
        activity.viewModel!!.searchOpener!!.openSeparateSearchFragment()
        assertTrue(awaitUntil { screen is SeparateSearchFragment && screen?.isResumed == true })
        // apply returns the field, so the text is set first and the keyboard's search action then
        // submits it.
        activity.baseSearchActivityBinding.searchField!!.apply { setText("Нурофен") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(awaitUntil { screen is SearchFragment && screen?.view.texts().any { "Нурофен таблетки 200 мг" in it } })
        // a second query in a row: back on the hints, the newly typed text stays while its hints load, and gives its own results
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(awaitUntil { screen is SeparateSearchFragment && screen?.isResumed == true })
        activity.baseSearchActivityBinding.searchField!!.setText("Витамин")
        assertTrue(awaitUntil { screen?.view.texts().any { "Витамин C 1000 мг" in it } })
        activity.baseSearchActivityBinding.searchField!!.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(awaitUntil { screen is SearchFragment && screen?.view.texts().any { "Витамин C 1000 мг" in it } })
    }

    @Test
    fun wordsThatMatchNothingSayNothingWasFoundInTheHints() {
        activity.viewModel!!.searchOpener!!.openSeparateSearchFragment()
        assertTrue(awaitUntil { screen is SeparateSearchFragment && screen?.isResumed == true })
        activity.baseSearchActivityBinding.searchField!!.setText("абракадабра")
        // The message must be shown and have height, not just exist in the view tree.
        assertTrue(awaitUntil { screen?.view?.withText("Ничего не найдено").orEmpty().any { it.isShown && it.height > 0 } })
    }

    @Test
    fun aSearchFromHomeListsTheMatchingProducts() {
        // typed on home without opening the hints, submitted with the keyboard's search key
        activity.baseSearchActivityBinding.searchField!!.apply { setText("Нурофен") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(awaitUntil { screen is SearchFragment && screen?.view.texts().any { "Нурофен таблетки 200 мг" in it } })
    }

    @Test
    fun aQueryNothingMatchesSaysNothingWasFound() {
        // The nav action carries the destination id and the query arguments that open is given.
        OpenSearchNavAction("Аспирин").let { open(it.id, it.arguments) }
        assertTrue(awaitUntil { screen?.view.texts().any { "Товары не найдены" in it } })
    }

    @Test
    fun searchResultsListTheMatchingProducts() {
        val action = OpenSearchNavAction("Парацетамол")
        open(action.id, action.arguments)
        assertTrue(screen is SearchFragment)
        assertTrue(awaitUntil { screen?.view.texts().any { "Парацетамол сироп" in it } })
        // sorted by price from its bar («Сортировка», touched as a finger does): each product listed once, in the backend's order
        val search = screen as SearchFragment
        assertTrue(awaitUntil { view<View>(R.id.selected_sorting)?.isShown == true })
        view<View>(R.id.selected_sorting)!!.tap()
        assertTrue(awaitUntil { search.sortingDialog?.isShowing == true })
        search.sortingDialog!!.window!!.decorView.withText("По цене").single().tap()
        // The store's search returns a pair whose first part is the product list. Only the first
        // pager.count ids are expected, matching what the list holds after one page.
        val byPrice = server.store.search(mapOf("query" to "Парацетамол", "sort" to mapOf("type" to "price", "side" to "asc")))
            .first.map { it["id"] }.take(search.viewModel.pager.count)
        // Ids are read from the current value of the view model's items flow, not from the views,
        // so order and duplicates are checked exactly.
        fun ids() = search.viewModel.itemsFlow.value.map { it.xmlId }
        assertTrue("${ids()} != $byPrice", awaitUntil { ids() == byPrice })
    }
}
