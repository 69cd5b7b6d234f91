package ru.dratevik.app.other

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.dratevik.app.AppTest
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.application.App
import ru.dratevik.app.common.android.framework.application.DaggerApp_HiltComponents_SingletonC_SingletonCImpl
import ru.dratevik.app.main.MainActivityReDesign
import ru.dratevik.stub.backend.BackendStore

/** Log-in as a user does it: Other tab → "log in" → phone (10 digits) → the SMS code the backend issued. */
fun AppTest.logIn(phone: String) {
    activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.navigationOther
    check(awaitUntil { view<View>(R.id.navItemAut)?.visibility == View.VISIBLE }) { "no log-in row" }
    view<View>(R.id.navItemAut)!!.performClick()
    typePhoneAndCode(phone)
}

/** The log-in screen, however it was opened: phone (10 digits) → the SMS code the backend issued. */
fun AppTest.typePhoneAndCode(phone: String) {
    check(awaitUntil { nav.currentDestination?.id == R.id.authFragment && view<View>(R.id.phoneField) != null }) { "no login screen: ${nav.currentDestination}" }
    view<EditText>(R.id.phoneField)!!.setText(phone)
    check(awaitUntil { view<View>(R.id.nextButton)!!.isEnabled }) { "next stays disabled" }
    view<View>(R.id.nextButton)!!.performClick()
    check(awaitUntil { nav.currentDestination?.id == R.id.authSmsCodeFragment && view<View>(R.id.tvCode4) != null }) { "no code screen: ${nav.currentDestination}" }
    check(awaitUntil { server.store.issuedCode(phone) != null }) { "no code sent" }
    val code = server.store.issuedCode(phone)!! // read once the frames settle: the app may have asked for a code again
    listOf(R.id.tvCode1, R.id.tvCode2, R.id.tvCode3, R.id.tvCode4).forEachIndexed { i, id -> view<EditText>(id)!!.setText(code.substring(i, i + 1)) }
}

/** Every text a view tree holds. */
fun View?.texts(): List<String> = when (this) {
    null -> emptyList()
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** Views under [this] whose text is [text]. */
fun View.withText(text: String): List<View> = when {
    this is TextView && this.text.toString() == text -> listOf(this)
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).withText(text) }
    else -> emptyList()
}

/** The view [id] of the card that shows [text] under [this]: the nearest one up from that text. */
fun <T : View> View.inCardOf(text: String, id: Int): T? = withText(text).firstOrNull()
    ?.let { v -> generateSequence(v) { it.parent as? View }.firstNotNullOfOrNull { it.findViewById<T>(id) } }

/** Scrolls the list to [position] and lays it out at once (no layout pass follows a scroll here, as Robolectric draws no frames). */
fun RecyclerView.laidOutAt(position: Int) = apply {
    scrollToPosition(position)
    measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
    layout(left, top, right, bottom)
}

/**
 * Touches the view at its centre through its window, a down and an up, as a finger does: whatever is drawn on top
 * there takes the touch. The view is first brought into sight, as a user scrolls to it.
 */
fun View.tap() {
    val looper = shadowOf(Looper.getMainLooper())
    requestRectangleOnScreen(Rect(0, 0, width, height), true)
    looper.idleFor(Duration.ofMillis(16))
    val at = IntArray(2).also(::getLocationInWindow)
    val down = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at[0] + width / 2f, at[1] + height / 2f, 0)
            .also { rootView.dispatchTouchEvent(it) }.recycle()
    }
    looper.idle()
}

/** The view's bounds in its window. */
fun View.inWindow() = IntArray(2).also(::getLocationInWindow).let { Rect(it[0], it[1], it[0] + width, it[1] + height) }

/** The texts the Compose screens under [root] show now (their semantics trees, laid out first; Robolectric draws no frames). */
fun composeTexts(root: View?): List<String> = when (root) {
    is ViewRootForTest -> ArrayList<String>().also { out ->
        root.measureAndLayoutForTest()
        fun walk(n: SemanticsNode) {
            n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            n.children.forEach(::walk)
        }
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
    }
    is ViewGroup -> (0 until root.childCount).flatMap { composeTexts(root.getChildAt(it)) }
    else -> emptyList()
}

/** Clicks the Compose node under [root] that shows [text] or has it as test tag (or the nearest clickable node above it), as a tap does; false when none is there. */
fun composeClick(root: View?, text: String): Boolean {
    fun find(n: SemanticsNode, clickable: SemanticsNode?): SemanticsNode? {
        val c = if (n.config.getOrNull(SemanticsActions.OnClick) != null) n else clickable
        if (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
            n.config.getOrNull(SemanticsProperties.TestTag) == text) return c
        return n.children.firstNotNullOfOrNull { find(it, c) }
    }
    return when (root) {
        is ViewRootForTest -> {
            root.measureAndLayoutForTest()
            find(root.semanticsOwner.unmergedRootSemanticsNode, null)?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() == true
        }
        is ViewGroup -> (0 until root.childCount).any { composeClick(root.getChildAt(it), text) }
        else -> false
    }
}

/** Types [text] into the first Compose text field under [root] (or the one with test tag [tag]), as a tap on it and the keyboard do. */
fun typeInto(root: View?, text: String, tag: String? = null): Boolean = when (root) {
    is ViewRootForTest -> {
        root.measureAndLayoutForTest()
        root.semanticsOwner.getAllSemanticsNodes(false).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null &&
            (tag == null || it.config.getOrNull(SemanticsProperties.TestTag) == tag) }?.config
            ?.also { it.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke() }
            ?.get(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(text)) == true
    }
    is ViewGroup -> (0 until root.childCount).any { typeInto(root.getChildAt(it), text, tag) }
    else -> false
}

/** The dialog of type T the navigation host shows now (dialogs are no primary navigation fragment). */
inline fun <reified T : Fragment> MainActivityReDesign.shownDialog(): T? =
    supportFragmentManager.findFragmentById(R.id.main_container)?.childFragmentManager?.fragments
        ?.filterIsInstance<T>()?.lastOrNull()?.takeIf { (it as? DialogFragment)?.dialog?.isShowing != false }

/** Signs in as the data set's user the way the app keeps a session (OnAuthInteractorImpl.saveAuthData's keys). */
fun AppTest.signIn(phone: String = "79990000001"): BackendStore.User {
    val t = server.store.issueTokens(phone)
    context.getSharedPreferences("start_pref", Context.MODE_PRIVATE).edit()
        .putString("token", t["accessToken"] as String).putString("ACCESS_TOKEN", t["accessToken"] as String)
        .putString("REFRESH_TOKEN", t["refreshToken"] as String).putString("user_login", phone).commit()
    // the guest's profile that home cached before is out of date now
    ((context as App).generatedComponent() as DaggerApp_HiltComponents_SingletonC_SingletonCImpl).profileCacheWriterProvider.get().fresh.set(false)
    return server.store.users[phone]!!
}

/** The product ids of the favourites Room holds (read off the main thread, which Room refuses). */
fun AppTest.storedFavourites(): List<String> {
    val dao = ((context as App).generatedComponent() as DaggerApp_HiltComponents_SingletonC_SingletonCImpl).appDatabaseProvider.get().favoriteProductsDao()
    val reader = java.util.concurrent.Executors.newSingleThreadExecutor()
    try { return reader.submit<List<String>> { dao.getAll().map { it.xmlId } }.get() } finally { reader.shutdown() }
}

/** How many «Виртуальная карта готова» sheets were shown (one for a card's release, none for a plain log-in). */
fun AppTest.virtualReadySheets() =
    ShadowDialog.getShownDialogs().count { it.window?.decorView.texts().contains(context.getString(R.string.bottom_sheet_card_virtual_ready_title)) }

/** Adding to the basket as a user does it: the product's card → "to basket"; returns once the backend's cart holds it. */
fun AppTest.addToBasket(productId: String, name: String) {
    open(R.id.productDetailsFragment, bundleOf("PRODUCT_ID" to productId))
    // the button shows before the product has loaded: wait for its name too
    check(awaitUntil(8000) { view<View>(R.id.put_to_add_basket_product)?.isShown == true && screen?.view.texts().any { it.startsWith(name) } }) { "no product $name" }
    view<View>(R.id.put_to_add_basket_product)!!.tap()
    check(awaitUntil(10000) { server.store.guest.cart.lines.keys.any { it.first == productId } }) { "$productId not in the backend's cart" }
}

/** The app is opened with [link], as the system hands a deep link to the running launcher (the activity its package manager resolves the link to). */
fun AppTest.follow(link: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
    val target = context.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)?.activityInfo?.name
    check(target == MainActivityReDesign::class.java.name) { "$link resolves to $target, not the launcher" }
    InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, intent)
}

fun AppTest.selectTab(id: Int) {
    activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = id
}

/** The region the first-run intro saves when none was chosen (AppTest skips the intro). */
fun AppTest.saveIntroDefaultRegion() = kotlinx.coroutines.runBlocking {
    (dagger.hilt.EntryPoints.get(context.applicationContext, ru.dratevik.app.common.android.framework.application.DratevikApplication.DratevikApplicationEntryPoint::class.java)
        as ru.dratevik.app.common.android.framework.application.DaggerApp_HiltComponents_SingletonC_SingletonCImpl)
        .provideUserSettingsHelperProvider.get()
        .saveRegion(ru.dratevik.app.other.region.interactor.RegionsDataResult("Москва и область", "moscowregion", "55.7522200", "37.6155600"))
}
