package ru.dratevik.app.other.mypharmacy.ui.common

/**
 * Kind of error a user reports about a pharmacy; [code] is the reason sent to the server
 * (the same strings the old PharmacyDetailsErrorTypesFragment sends through ErrorReportClickListener).
 */
enum class ErrorPharmacyType(val code: String) {
    FailedAddress("failed_address"),
    FailedPhone("failed_phone"),
    FailedWorkTime("failed_work_time"),
    FailedPharmacyName("failed_pharmacy_name"),
}
