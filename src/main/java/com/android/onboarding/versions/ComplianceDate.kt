package com.android.onboarding.versions

import java.time.LocalDate

/**
 * The date, in ISO form such as "2025-01-08", up to which a package complies with the onboarding
 * framework's changes: a change is supported when it was available by that date.
 */
class ComplianceDate(date: String) {
    val complianceDate: LocalDate = LocalDate.parse(date)

    override fun equals(other: Any?): Boolean =
        other is ComplianceDate && complianceDate == other.complianceDate

    override fun hashCode(): Int = complianceDate.hashCode()

    override fun toString(): String = complianceDate.toString()

    companion object {
        /** The date of a package that names none: it complies with no dated change. */
        const val EARLIEST_COMPLIANCE_DATE_STRING = "1970-01-01"
    }
}
