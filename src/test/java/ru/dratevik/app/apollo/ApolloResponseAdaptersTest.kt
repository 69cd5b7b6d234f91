/*
 * Feeds hand-written JSON responses through the generated Apollo query adapters and checks the
 * parsed models, including nested fragments and an enum value the schema lacks.
 */
package ru.dratevik.app.apollo

import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import com.apollographql.apollo3.api.parseJsonResponse
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.dratevik.app.CheckUpdateQuery
import ru.dratevik.app.GetPharmacyQuery
import ru.dratevik.app.type.CheckForUpdateStatus
import ru.dratevik.app.type.PharmacyPaymentType

class ApolloResponseAdaptersTest {

    @Test
    fun pharmacyResponseIsReadWithItsFragments() {
        val json = """{"data":{"pharmacy":{"__typename":"Pharmacy","id":"p1","name":"Central",
            "address":"Main st 1","workingHours":[{"__typename":"WorkingHours","name":"Mon",
            "open":"08:00","close":"20:00"}],"humanWorkingHours":[{"time":"8-20","days":"Mon-Fri"}],
            "paymentTypes":["card","cash"],"phones":["+70000000000"],
            "phoneDetails":[{"__typename":"PhoneDetail","phone":"+70000000001","comment":"desk"}],
            "metro":[{"name":"Park"}],"isFavorite":true,"lat":55.75,"long":37.61}}}"""

        // The JSON goes through an okio Buffer into a streaming reader; dataAssertNoErrors throws
        // when the response has errors or no data.
        val pharmacy = GetPharmacyQuery("p1").parseJsonResponse(BufferedSourceJsonReader(Buffer().writeUtf8(json))).dataAssertNoErrors.pharmacy

        assertEquals("Central", pharmacy.name)
        // A delta of 0.0 demands exactly the double parsed from 37.61.
        assertEquals(37.61, pharmacy.long, 0.0)
        assertEquals(listOf(PharmacyPaymentType.card, PharmacyPaymentType.cash), pharmacy.paymentTypes)
        // Fragment fields sit under each list item's fragment property, not on the item itself.
        assertEquals("+70000000001", pharmacy.phoneDetails!!.single().phoneDetailFragment.phone)
        val hour = pharmacy.workTimeFragment.workingHours!!.single().workingHourFragment
        assertEquals("08:00", hour.open)
        assertEquals("Mon-Fri", pharmacy.workTimeFragment.humanWorkingHours!!.single().days)
    }

    @Test
    fun unknownUpdateStatusBecomesUnknown() {
        val json = """{"data":{"checkForUpdate":{"status":"SOMETHING_NEW"}}}"""

        val status = CheckUpdateQuery(1).parseJsonResponse(BufferedSourceJsonReader(Buffer().writeUtf8(json))).dataAssertNoErrors.checkForUpdate.status

        // SOMETHING_NEW is not in the enum, so the adapter yields UNKNOWN__ rather than throwing.
        assertEquals(CheckForUpdateStatus.UNKNOWN__, status)
    }
}
