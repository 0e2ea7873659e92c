/*
 * Enumerates professional credential suffixes, each with a stable integer code for storage, a
 * spelled-out name and an abbreviation. fromInt turns a stored code back into a constant, and
 * fullName joins the two names through a string resource.
 */
package com.dortavio.lifeguard.core.constants

import android.content.Context
import com.dortavio.lifeguard.R

enum class Suffix(val code: Int) {
    None(0),
    MedicalDoctor(1),
    NursePractitioner(2),
    RegisteredNurse(3),
    PhysitiansAssistant(4),
    LicensedPracticalNurse(5),
    MedicalAssistant(6);

    companion object {
        @JvmStatic
        fun selector(): List<Suffix> {
            // Leaves out None so a picker offers only real credentials; the list keeps declaration
            // order.
            return values().asList().minus(None)
        }

        fun fromInt(code: Int): Suffix {
            // Returns the first constant whose code matches and falls back to None for any unknown
            // code, such as -1.
            return values().find {
                it.code == code
            } ?: None
        }
    }

    fun fullName(context: Context): String {
        return context.getString(R.string.s_space_s_in_braces, simpleName(context), shortName(context))
    }

    fun simpleName(context: Context): String {
        return when (this) {
            MedicalDoctor -> "Medical Doctor"
            NursePractitioner -> "Nurse Practitioner"
            RegisteredNurse -> "Registered Nurse"
            PhysitiansAssistant -> "Physicians Assistant"
            LicensedPracticalNurse -> "Licensed Practical Nurse"
            MedicalAssistant -> "Medical Assistant"
            None -> ""
        }
    }

    fun shortName(context: Context): String {
        return when (this) {
            MedicalDoctor -> "MD"
            NursePractitioner -> "NP"
            RegisteredNurse -> "RN"
            PhysitiansAssistant -> "PA"
            LicensedPracticalNurse -> "LPN"
            MedicalAssistant -> "MA"
            None -> ""
        }
    }
}
