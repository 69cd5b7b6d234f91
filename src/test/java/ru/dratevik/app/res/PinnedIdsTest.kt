/*
 * Checks, under Robolectric with a bare Application, that resource ids held as plain integers
 * still resolve to the resources they are meant to name. The first test walks the int fields of
 * two R classes by reflection and compares each with the type and entry name the app's resources
 * report for that id. The second test checks a fixed table of literal ids. The third pins the attr
 * arrays and index constants that views read styled attributes through.
 */
package ru.dratevik.app.res

import android.app.Application
import android.graphics.drawable.AnimationDrawable
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.dratevik.app.R

/**
 * The ids that the code holds as numbers (the decompiled com.calvizo.chat.R and
 * com.huawei.hms.baselegacyapi.R, numeric literals, the attr ids of the R$styleable arrays) name the
 * linked resources that they stand for (res/values/public.xml).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PinnedIdsTest {

    /**
     * Every id lookup below goes through this context's resources.
     */
    private val context: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun decompiledRClassesMatchTheLinkedResources() {
        // Each nested class of these R classes is named after a resource type, and its simpleName
        // is compared with what getResourceTypeName returns.
        for (r in listOf(com.calvizo.chat.R::class.java, com.huawei.hms.baselegacyapi.R::class.java)) {
            for (type in r.declaredClasses) {
                // Only primitive Int fields pass this filter, so int-array fields such as
                // styleable arrays are skipped here; ChatView is compared as a whole at the end.
                for (field in type.declaredFields.filter { it.type == Int::class.javaPrimitiveType }) {
                    // A null receiver works because R fields are static.
                    val value = field.getInt(null)
                    // A styleable int is a position inside an array, not a resource id, so it
                    // cannot be resolved. It must instead equal the app's field of the same name;
                    // getField throws if the app has no such field, which fails the test.
                    if (type.simpleName == "styleable") {
                        // a ChatView index: the app's generated styleable puts the same attr there
                        assertEquals(field.name, value, R.styleable::class.java.getField(field.name).getInt(null))
                        continue
                    }
                    // R field names write a style's dots as underscores, so a field Theme_App is
                    // expected to resolve to style/Theme.App. Other types keep the field name
                    // unchanged.
                    val name = if (type.simpleName == "style") field.name.replace('_', '.') else field.name
                    // The message names the field, so a failure says which one broke. An id that
                    // resolves to nothing throws instead and also fails the test.
                    assertEquals("${type.simpleName}/${field.name}", "${type.simpleName}/$name",
                        context.resources.getResourceTypeName(value) + "/" + context.resources.getResourceEntryName(value))
                }
            }
        }
        // The loop above proves only that the ChatView indices agree; this checks that the attr
        // ids inside the array are the same too.
        assertArrayEquals(com.calvizo.chat.R.styleable.ChatView, R.styleable.ChatView)
    }

    @Test
    fun numbersInTheCodeNameTheirResources() {
        // Maps each literal id to the "type/entry" it must resolve to.
        val literals = mapOf(
            2131099691 to "color/blue", 2131100518 to "color/purple", 2131100554 to "color/violet",
            2131100521 to "color/red",
            2131231293 to "drawable/ic_pin_favorite", 2131231294 to "drawable/ic_pin_pharm_location",
            2131231549 to "drawable/splash_heart_animation", 2131558839 to "layout/item_widget_thumb_new",
            2132017297 to "string/bundle", 2132017311 to "string/cancel", 2132017592 to "string/discount",
            2132018163 to "string/receive_type_pickup", 2132018168 to "string/product_out_of_stock",
            2132018209 to "string/recipt_basket", 2132018260 to "string/select_all",
            2132018333 to "string/promocodes", 2132018375 to "string/unselect_all",
        )
        for ((id, name) in literals) {
            // An id with no resource throws rather than returning a name, so a dropped resource
            // fails here as well.
            assertEquals(name, context.resources.getResourceTypeName(id) + "/" + context.resources.getResourceEntryName(id))
        }
        // OldSplashFragment casts this background to an AnimationDrawable
        assertTrue(context.getDrawable(2131231549) is AnimationDrawable)
        // DiscountHeaderData's hash is that of R.string.promocodes, its text the same number
        assertEquals(2132018333, R.string.promocodes)
    }

    /**
     * Views read styled attributes by position, so a reordered or changed array would make them
     * pick up the wrong attribute without any error.
     */
    @Test
    fun styleableArraysKeepTheirAttrIds() {
        // the arrays of the decompiled R$styleable files, named from the code's R.styleable uses
        assertArrayEquals(intArrayOf(2130969357, 2130969383, 2130970083), R.styleable.viewAttrs)
        assertArrayEquals(intArrayOf(2130969980, 2130969981, 2130969982, 2130969983), R.styleable.sizeAttrs)
        assertArrayEquals(intArrayOf(2130970321, 2130970322, 2130970323, 2130970324), R.styleable.textAttrs)
        assertArrayEquals(intArrayOf(2130970325), R.styleable.labelAttrs)
        assertArrayEquals(intArrayOf(2130970326), R.styleable.iconAttrs)
        // The library styleable arrays are pinned too, because the code holds their attr ids as
        // numbers as well.
        assertArrayEquals(intArrayOf(16843173, 16843551, 16844359, 2130968627, 2130969424), androidx.core.R.styleable.ColorStateListItem)
        assertArrayEquals(intArrayOf(2130969423, 2130970021), androidx.coordinatorlayout.R.styleable.CoordinatorLayout)
        assertArrayEquals(intArrayOf(2130970002), androidx.navigation.common.R.styleable.NavGraphNavigator)
        // ZdravBadgeTextWithIcon and CustomScrollingPagerIndicator read these by index
        assertEquals(listOf(0, 1, 2, 3), listOf(R.styleable.textAttrs_zc_text, R.styleable.textAttrs_zc_badge_visible,
            R.styleable.textAttrs_zc_badge_color, R.styleable.textAttrs_zc_icon))
        // The index constants must follow the array order given above, 0 through 3.
        assertEquals(listOf(0, 1, 2, 3), listOf(R.styleable.sizeAttrs_spi_dotColor, R.styleable.sizeAttrs_spi_dotMinimumSize,
            R.styleable.sizeAttrs_spi_dotSelectedColor, R.styleable.sizeAttrs_spi_percentOfMinToGrow))
    }
}
