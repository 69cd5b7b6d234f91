/*
 * Serializes the product-view and category-view bodies with Gson and checks the JSON keys. The
 * contact point follows isOther, the customer object appears only when an id pair is given, and
 * the item id sits under ids.processingZakazovProtek.
 */
package ru.dratevik.app.common.android.lib.analytics

import com.google.gson.Gson
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class GalvenorBodyTest {

    /**
     * Going through Gson and back means the checks see the serialized field names rather than the
     * Kotlin property names.
     */
    private fun json(body: Any) = JsonParser.parseString(Gson().toJson(body)).asJsonObject

    @Test
    fun aViewedProductCarriesItsXmlIdTheCustomerAndTheContactPoint() {
        // The pair is the customer's id kind and value, which ends up as customer.ids.externalId =
        // "42".
        val body = json(GalvenorProductBody("A-100", "externalId" to "42", isOther = false))

        assertEquals("PrilozhenieAndroid", body["pointOfContact"].asString)
        assertEquals("42", body["customer"].asJsonObject["ids"].asJsonObject["externalId"].asString)
        val product = body["viewProduct"].asJsonObject["product"].asJsonObject
        assertEquals("A-100", product["ids"].asJsonObject["processingZakazovProtek"].asString)
    }

    @Test
    fun aViewedCategoryFromAnotherStoreHasNoCustomerWithoutOne() {
        // With null in place of the pair, no customer key is written at all, as the has check
        // below requires.
        val body = json(GalvenorCategoryBody("cat-7", null, isOther = true))

        assertEquals("PrilozhenieOther", body["pointOfContact"].asString)
        assertFalse(body.has("customer"))
        val category = body["viewProductCategory"].asJsonObject["productCategory"].asJsonObject
        assertEquals("cat-7", category["ids"].asJsonObject["processingZakazovProtek"].asString)
    }
}
