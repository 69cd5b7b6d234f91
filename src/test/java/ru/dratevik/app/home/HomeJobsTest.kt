package ru.dratevik.app.home

import ru.dratevik.app.other.withText
import ru.dratevik.app.other.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.dratevik.app.AppTest
import ru.dratevik.app.R

class HomeJobsTest : AppTest() {

    @Test
    fun homeShowsTheBackendsCategoriesAndProductsAndACategoryOpensItsCatalog() {
        assertTrue(awaitUntil(8000) { screen?.view?.withText("Витамин C 1000 мг, 30 шипучих таблеток")?.isNotEmpty() == true })
        // a row without a subtitle shows none
        assertTrue(screen!!.view!!.withText("Пусто").isEmpty())
        assertTrue(awaitUntil { screen?.view?.withText("Лекарства")?.isNotEmpty() == true })
        screen!!.view!!.withText("Лекарства").first().tap()
        assertTrue(awaitUntil { nav.currentDestination?.id == R.id.CatalogFragment })
        assertEquals("Лекарства", screen!!.arguments?.getString("NAME_CATEGORIES_KEY"))
    }
}
